/*
 * Adds nothing to unnamed.Property; the name and numeric id go straight to its constructor.
 */
package com.drarovan.ramona.core;

/**
 * A value member of an object type, under the name the core package gives it: controls are bound
 * to it, and it keeps each object's value.
 */
public class ValueProperty extends unnamed.Property {

    public ValueProperty(String name, int id) {
        super(name, id);
    }
}
