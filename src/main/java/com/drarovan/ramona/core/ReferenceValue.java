/*
 * A ValueHandle typed for observation and reference viewing; ObjectRef extends it, adding only
 * readability.
 */
package com.drarovan.ramona.core;

/**
 * The address of one reference field of one object.
 */
public class ReferenceValue extends ValueHandle implements ValueState, ObservableValue, ObservableReference,
        ObservableField, ReferenceView {

    public ReferenceValue(Object owner, Object field) {
        super(owner, field);
    }
}
