/*
 * Declares a boolean setting's value, enabled flag, target context and listeners. The default
 * methods are aliases that forward to getValue, setValue and the listener pair, and asValue builds
 * a two-way observable on top of them.
 */
package unnamed;

/**
 * A boolean setting of an object: its value, set through the object's change recording, and the
 * listeners of the value. The callers' other names for these read and write the same value.
 */
public interface BooleanSetting {

    boolean getValue();

    void setValue(boolean value);

    void addValueListener(ChangeListener listener);

    void removeValueListener(ChangeListener listener);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /** The object the setting applies to. */
    com.drarovan.ramona.core.ChangeContext getTargetContext();

    default boolean getBoolValue() {
        return getValue();
    }

    default boolean get() {
        return getValue();
    }

    default void setBoolValue(boolean value) {
        setValue(value);
    }

    default void addListener(ChangeListener listener) {
        addValueListener(listener);
    }

    default void removeListener(ChangeListener listener) {
        removeValueListener(listener);
    }

    /**
     * An observable boolean that follows the setting; setting it sets the setting.
     */
    default BooleanValue asValue() {
        // Each call builds a fresh observable and registers a fresh listener on the setting.
        BooleanSetting setting = this;
        BooleanValue value = new BooleanValue(getValue()) {
            @Override
            public void set(boolean v) {
                // Writes to the setting only on a difference; the listener then sets the
                // observable to the same value, where this check fails and the loop stops.
                if (setting.getValue() != v) {
                    setting.setValue(v);
                }
                super.set(v);
            }
        };
        addValueListener(event -> value.set(setting.getValue()));
        return value;
    }
}
