package unnamed;

/** A type as the definition of a value's class; the object types are each one. */
public interface TypeDefinition {
}
