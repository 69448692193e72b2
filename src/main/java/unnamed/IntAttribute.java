package unnamed;

/**
 * An observable int; listeners get a value change event when it changes.
 */
public class IntAttribute implements Attribute<Integer> {
    private final ListenerList listeners = new ListenerList();
    private int value;

    public IntAttribute(int value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            int old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
