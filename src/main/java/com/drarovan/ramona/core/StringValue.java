/*
 * Takes many text-value roles, among them StringField and ObservableString, yet stores only the
 * owner and field it passes to ValueHandle.
 */
package com.drarovan.ramona.core;

/**
 * The address of one text field of one object.
 */
public class StringValue extends ValueHandle implements ScalarValue, Value, ValueState, ValueTarget,
        ValueSource, SettableValue, ObservableValue, ModulationSource, DisplayValue, ObservableString, StringField {

    public StringValue(Object owner, Object field) {
        super(owner, field);
    }
}
