/*
 * Sets up an abstract reference definition whose constructor calls defineFlags once the superclass
 * is built. Subclasses override defineFlags and record flags through setFlag, which stores them as
 * attributes.
 */
package unnamed;

/**
 * A reference of an object of the owner class to one of the target class. Its flags are set when
 * it is made and read with getAttribute.
 */
public abstract class ReferenceProperty extends PropertyDefinition {
    protected ReferenceProperty(String name, int id, ReferenceStrength strength, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, key, isAbstract, optional);
        // Runs from the constructor, so an override executes before the subclass's own field
        // initializers.
        defineFlags();
    }

    public abstract PropertyDefault ownerClass();

    public abstract PropertyDefault targetClass();

    protected void defineFlags() {
    }

    protected void setFlag(String flag, Boolean value) {
        setAttribute(flag, value);
    }
}
