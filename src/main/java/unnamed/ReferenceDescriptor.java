/*
 * Subclasses supply the target type, and getTargetTypeInfo returns that same object as a TypeInfo.
 */
package unnamed;

/**
 * The descriptor of a reference to an object of a given type.
 */
public abstract class ReferenceDescriptor extends PropertyDescriptor {

    protected ReferenceDescriptor() {
    }

    /** The type of the objects the reference may point at. */
    public abstract ObjectType getTargetType();

    public TypeInfo getTargetTypeInfo() {
        return getTargetType();
    }
}
