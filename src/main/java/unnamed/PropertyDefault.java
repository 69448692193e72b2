package unnamed;

/**
 * An object class as a property names it: the type of its value, its owner or its default. The
 * object types implement it and are looked up by their qualified names.
 */
public interface PropertyDefault extends PropertyDefaults, DefaultValue, PropertyType, TypeDescriptor, TypeDefinition, PropertyDefaultBase, TypeRef {
}
