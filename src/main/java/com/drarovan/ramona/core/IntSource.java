/*
 * Adds only readable, observable and value types on top of ValueHandle's owner-field pair.
 */
package com.drarovan.ramona.core;

/** The address of one int value of one object, readable and observable. */
public class IntSource extends ValueHandle implements ValueSource, ObservableValue, Value {
    public IntSource(Object owner, Object field) {
        super(owner, field);
    }
}
