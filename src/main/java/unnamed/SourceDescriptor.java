/*
 * Passes its name and id to PropertyDescriptor with the flag always false.
 */
package unnamed;

/**
 * The descriptor of the property a provided value comes from.
 */
public abstract class SourceDescriptor extends PropertyDescriptor {
    protected SourceDescriptor(String name, int id) {
        super(name, id, false);
    }
}
