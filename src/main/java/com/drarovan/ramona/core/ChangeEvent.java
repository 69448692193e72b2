/*
 * Both constructors pass their arguments to unnamed.ChangeEvent unchanged; in the three-argument
 * form the new value comes before the old one.
 */
package com.drarovan.ramona.core;

/**
 * A change event under the name the core package gives it.
 */
public class ChangeEvent extends unnamed.ChangeEvent {

    public ChangeEvent(Object source) {
        super(source);
    }

    public ChangeEvent(Object source, Object newValue, Object oldValue) {
        super(source, newValue, oldValue);
    }
}
