/*
 * An Attribute that always returns the object it was made with, which may be null. Listeners are
 * neither kept nor called.
 */
package unnamed;

/** A value that never changes, for a widget's value that is taken once. */
public class ConstantBinding implements Attribute<Object> {
    private final Object value;

    public ConstantBinding(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    /** The value never changes, so there is nothing to listen to. */
    @Override
    public void addListener(ChangeListener listener) {
    }

    @Override
    public void removeListener(ChangeListener listener) {
    }
}
