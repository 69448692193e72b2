/*
 * Gives Attribute implementations listener registration backed by a ListenerList. Subclasses fire
 * through the protected listeners field when the value changes.
 */
package unnamed;

/** An attribute that keeps its own listeners, told of each change of its value. */
public abstract class ListenedAttribute<T> implements Attribute<T> {
    protected final ListenerList listeners = new ListenerList();

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
