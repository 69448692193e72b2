/*
 * Keeps the given object, possibly null, fixed for the wrapper's lifetime.
 */
package com.drarovan.ramona.core;

/** Holds an object for the code that takes it through a wrapper. */
public class ObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
