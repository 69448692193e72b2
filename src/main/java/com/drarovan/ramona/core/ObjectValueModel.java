/*
 * Passes the owner and field to ValueHandle and adds only the readable and observable handle
 * types.
 */
package com.drarovan.ramona.core;

/** The model of one object value of one object: its handle, to read and observe it through. */
public class ObjectValueModel extends ValueHandle implements ReadableValueHandle, ObservableHandle {
    public ObjectValueModel(Object owner, Object field) {
        super(owner, field);
    }
}
