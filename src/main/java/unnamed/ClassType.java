/*
 * Names a registry object class as a ServiceRegistry type, and derives the related value, context
 * and reference types from it.
 */
package unnamed;

/** An object class of a registry, as a type the engine and the actions name. */
public class ClassType extends ServiceRegistry.Type {

    public ClassType(String name) {
        super(name);
    }

    /** The type of the values that hold objects of this class, made once per class. */
    public ValueType asValueType() {
        // The value type's name is the simple name plus "_value", so a class with simple name Note
        // gives Note_value. The registry is given a supplier that makes an anonymous ValueType of
        // that name.
        String name = getSimpleName() + "_value";
        return ServiceRegistry.type(name, () -> new ValueType(name) {});
    }

    public ValueType getValueType() {
        return asValueType();
    }

    /** The context of this class's values, as the arguments that take its objects declare it. */
    public TypeContext getClipType() {
        // Returns the inherited context unchanged.
        return getContext();
    }

    /** The type of the references to objects of this class. */
    public ServiceRegistry.Type referenceType() {
        return getReferenceType();
    }
}
