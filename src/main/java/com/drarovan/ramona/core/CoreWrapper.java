/*
 * Hands the wrapped object to ObjectWrapper unchanged and adds no behaviour.
 */
package com.drarovan.ramona.core;

/** A wrapper of a core object. */
public class CoreWrapper extends ObjectWrapper {
    public CoreWrapper(Object wrapped) {
        super(wrapped);
    }
}
