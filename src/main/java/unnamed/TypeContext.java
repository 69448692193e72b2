package unnamed;

/**
 * The description of the values of a type, as expressions and properties see them.
 */
public abstract class TypeContext extends ValueDescriptor implements Descriptor {
}
