package unnamed;

/**
 * Describes the values of a property or type.
 */
public abstract class ValueDescriptor extends PropertyDescriptor {
}
