/*
 * Adds nothing to ValueView; owner and field pass straight through.
 */
package com.drarovan.ramona.core;

/**
 * A handle on the value of one field of one object.
 */
public class ValueHandle extends ValueView {

    public ValueHandle(Object owner, Object field) {
        super(owner, field);
    }
}
