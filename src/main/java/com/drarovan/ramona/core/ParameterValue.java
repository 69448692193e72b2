/*
 * Adapts a widget property of Double to a double-based editable parameter: reads unbox the
 * property's value and writes box the new one, and DoubleSource receives the property as owner
 * with the field name "value".
 */
package com.drarovan.ramona.core;

/** A number value of one object's field that editors read and change; its listeners follow it. */
public class ParameterValue extends DoubleSource implements unnamed.EditableParameter {
    private final unnamed.Widget.Property<Double> value;

    public ParameterValue(unnamed.Widget.Property<Double> value) {
        super(value, "value");
        this.value = value;
    }

    @Override
    public double getValue() {
        return value.get();
    }

    @Override
    public void setValue(double newValue) {
        value.set(newValue);
    }
}
