/*
 * Holds one display value and tells the listeners of each set, giving the settings object as the
 * source with the new and old values.
 */
package unnamed;

/**
 * How values are shown: the current display mode, with listeners told when it changes.
 */
public class DisplaySettings {
    private final ListenerList listeners = new ListenerList();
    private DisplayValue currentValue;

    public DisplayValue getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(DisplayValue value) {
        DisplayValue old = currentValue;
        currentValue = value;
        // Fires on every call, even when the new value equals the old one.
        listeners.fireValueChanged(this, value, old);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
