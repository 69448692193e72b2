/*
 * Passes owner and field to ValueHandle. Reading and observing come from ValueHandle and the
 * interfaces listed.
 */
package com.drarovan.ramona.core;

/** The address of one double value of one object, readable and observable. */
public class DoubleSource extends ValueHandle implements ValueSource, ObservableValue, Value {
    public DoubleSource(Object owner, Object field) {
        super(owner, field);
    }
}
