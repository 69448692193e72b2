/*
 * Adds nothing to FieldReference; the owner and field go straight to it.
 */
package com.drarovan.ramona.core;

/** The address of a value member of one object. */
public class ValuePropertyRef extends FieldReference {
    public ValuePropertyRef(Object owner, Object field) {
        super(owner, field);
    }
}
