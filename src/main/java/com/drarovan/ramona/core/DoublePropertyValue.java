/*
 * Holds a primitive double and fires a value-changed event with the new and old values whenever
 * set actually alters it.
 */
package com.drarovan.ramona.core;

import unnamed.ListenedAttribute;

/** The observable value of a double property on one object; listeners are told of each change. */
public class DoublePropertyValue extends ListenedAttribute<Double>
        implements ObservableValue, SettableValue, PropertyValue, NumberValue {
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
        // Uses !=, so setting 0.0 over -0.0 fires nothing. NaN never equals itself, so setting NaN
        // fires on every call.
        if (this.value != value) {
            double old = this.value;
            this.value = value;
            // old is captured before the assignment so listeners get both values; for example,
            // set(2.5) over 1.0 fires (this, 2.5, 1.0).
            listeners.fireValueChanged(this, value, old);
        }
    }
}
