/*
 * Value handle for a boolean value, storing owner and field through ValueHandle.
 */
package com.drarovan.ramona.core;

/** The address of one boolean value of one object. */
public class BooleanValueHandle extends ValueHandle implements ReadableValueHandle, ObservableHandle {
    public BooleanValueHandle(Object owner, Object field) {
        super(owner, field);
    }
}
