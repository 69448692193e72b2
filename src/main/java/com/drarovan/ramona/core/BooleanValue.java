package com.drarovan.ramona.core;

import unnamed.Attribute;
import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * An observable boolean; listeners get a value change event when it changes. It is handed out in
 * each role a value of a property plays (observed, set, shown, modulated).
 */
public class BooleanValue implements Attribute<Boolean>, ObservableValue, SettableValue, ValueSource, ValueTarget,
        PropertyValue, ModulationSource, DisplayValue, ScalarValue, ValueHolder, ReadableValue {

    private final ListenerList listeners = new ListenerList();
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
        if (this.value != value) {
            boolean old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void setValue(boolean value) {
        set(value);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    public ObservableValue asObservable() {
        return this;
    }
}
