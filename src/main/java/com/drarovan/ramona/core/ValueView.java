/*
 * Adds nothing to FieldReference; owner and field pass straight through.
 */
package com.drarovan.ramona.core;

/**
 * A view of one field or operation of one object.
 */
public class ValueView extends FieldReference {

    public ValueView(Object owner, Object field) {
        super(owner, field);
    }
}
