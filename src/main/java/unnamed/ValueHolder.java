/*
 * Keeps a stored value and an optional display override. getDisplayValue falls back to the stored
 * value while no override is set, and getSnapshot pairs the two.
 */
package unnamed;

/**
 * Holds one value: the stored value, the value as it is shown, and the listeners that give the
 * typed value and its default.
 */
public class ValueHolder {
    /**
     * This field is public and writable, so setStoredValue is not the only way it changes.
     */
    public Object value;
    private Object displayValue;
    private ChangeListener typedValue;
    private ChangeListener typedDefault;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setStoredValue(Object value) {
        this.value = value;
    }

    public void setDisplayValue(Object value) {
        displayValue = value;
    }

    public Object getDisplayValue() {
        // A null display value cannot be shown as such: setting null brings back the fallback to
        // the stored value.
        return displayValue != null ? displayValue : value;
    }

    /** The stored and shown value as one reading. */
    public com.drarovan.ramona.core.ValueSnapshot getSnapshot() {
        return new com.drarovan.ramona.core.ValueSnapshot(value, getDisplayValue());
    }

    public void setTypedValue(ChangeListener listener) {
        typedValue = listener;
    }

    public void setTypedDefault(ChangeListener listener) {
        typedDefault = listener;
    }
}
