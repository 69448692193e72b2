/*
 * Holds a named whole-number switch with a default and an init-complete flag. The setup steps take
 * an order: initSwitchValue stores the default as 1 or 0, initDefaults copies it into the value,
 * and completeInit raises the flag. Calling initDefaults before initSwitchValue copies 0, the
 * field's initial default.
 */
package unnamed;

/** A named switch: a whole-number value, such as 0 and 1 for off and on. */
public abstract class SwitchValue {
    private String name;
    private int value;
    private int defaultValue;
    private boolean initComplete;

    protected void initSwitchValue(boolean defaultValue) {
        this.defaultValue = defaultValue ? 1 : 0;
    }

    /** Starts the switch at its default value. */
    protected void initDefaults() {
        value = defaultValue;
    }

    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }

    /** Sets the value from an object of the kind the switch takes. */
    protected abstract void setObjectValue(Object value);
}
