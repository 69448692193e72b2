/*
 * computeValue runs compute with a receiver that stores into a one-slot array and returns the last
 * value handed on, or null if none came.
 */
package com.drarovan.ramona.core;

/** Works out a value and hands it to a receiver. */
public abstract class ValueComputation {
    protected abstract void compute(ValueReceiver receiver);

    /** The value worked out now. */
    public Object computeValue() {
        Object[] result = new Object[1];
        compute(value -> result[0] = value);
        return result[0];
    }
}
