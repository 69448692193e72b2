/*
 * Gives document objects a class getter on top of CoreObject.
 */
package unnamed;

/**
 * A model object that belongs to a document; the parameter bases extend it.
 */
public abstract class DocumentObject extends com.drarovan.ramona.core.CoreObject {
    /**
     * Returns the object's type under this name.
     */
    public ObjectType getObjectClass() {
        return getObjectType();
    }
}
