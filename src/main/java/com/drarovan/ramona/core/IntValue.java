/*
 * A ValueHandle marked as a scalar value and a value target, with nothing added.
 */
package com.drarovan.ramona.core;

/**
 * The address of an int field, as a value of one object.
 */
public class IntValue extends ValueHandle implements Value, ScalarValue, ValueTarget {

    public IntValue(Object owner, Object field) {
        super(owner, field);
    }
}
