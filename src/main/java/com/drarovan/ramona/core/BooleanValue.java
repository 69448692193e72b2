/*
 * A mutable boolean with listener support. get, getValue and getBoolValue all read one field, and
 * set and setValue share one write path. Changes reach listeners through the inherited listeners
 * object. asObservable returns the value itself.
 */
package com.drarovan.ramona.core;

import unnamed.ListenedAttribute;

/**
 * An observable boolean; listeners get a value change event when it changes. It is handed out in
 * each role a value of a property plays (observed, set, shown, modulated).
 */
public class BooleanValue extends ListenedAttribute<Boolean> implements ObservableValue, SettableValue, ValueSource,
        ValueTarget, PropertyValue, ModulationSource, DisplayValue, ScalarValue, ValueHolder, ReadableValue {

    private boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public BooleanValue() {
        this(false);
    }

    public Boolean get() {
        return value;
    }

    public boolean getValue() {
        return value;
    }

    public boolean getBoolValue() {
        return value;
    }

    public void set(boolean value) {
        // Fires only on a real change: starting from false, set(true) sends (this, true, false),
        // and a second set(true) sends nothing. The field is updated before firing, so a listener
        // calling get() sees the new value.
        if (this.value != value) {
            boolean old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void setValue(boolean value) {
        set(value);
    }

    public ObservableValue asObservable() {
        return this;
    }
}
