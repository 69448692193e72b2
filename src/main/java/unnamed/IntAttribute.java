/*
 * Holds an int and tells its listeners on set, but only when the value differs.
 */
package unnamed;

/**
 * An observable int; listeners get a value change event when it changes.
 */
public class IntAttribute extends ListenedAttribute<Integer> {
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
            // The event names the attribute as its source, then the new value, then the old.
            // Setting the same value fires nothing.
            listeners.fireValueChanged(this, value, old);
        }
    }
}
