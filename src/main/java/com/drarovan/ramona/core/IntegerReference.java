/*
 * A PropertyReference subtype with no added members; its class distinguishes it under equals.
 */
package com.drarovan.ramona.core;

/** A reference to an integer property of an object. */
public class IntegerReference extends PropertyReference {
    public IntegerReference(Object owner, Object field) {
        super(owner, field);
    }
}
