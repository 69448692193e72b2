/*
 * Holds two values fixed at construction, the value and its display form, and serves them
 * unchanged under all three interfaces it implements.
 */
package com.drarovan.ramona.core;

/**
 * One reading of a held value, taken at once: it serves as the value's state, range and metadata.
 */
public class ValueSnapshot implements ValueState, ValueRange, ValueMetadata {
    private final Object value;
    private final Object displayValue;

    public ValueSnapshot(Object value, Object displayValue) {
        this.value = value;
        this.displayValue = displayValue;
    }

    public Object getValue() {
        return value;
    }

    public Object getDisplayValue() {
        return displayValue;
    }
}
