package com.drarovan.ramona.core;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/** The observable value of a double property on one object; listeners are told of each change. */
public class DoublePropertyValue implements ObservableValue, SettableValue, PropertyValue, NumberValue,
        unnamed.Attribute<Double> {
    private final ListenerList listeners = new ListenerList();
    private double value;

    public DoublePropertyValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public Double get() {
        return value;
    }

    public void set(double value) {
        if (this.value != value) {
            double old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
