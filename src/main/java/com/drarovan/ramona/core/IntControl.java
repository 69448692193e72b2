/*
 * A field reference also typed as a ValueParameter, with no added state or behaviour.
 */
package com.drarovan.ramona.core;

/**
 * Names an int field of an object.
 */
public class IntControl extends FieldReference implements ValueParameter {
    public IntControl(Object owner, Object field) {
        super(owner, field);
    }
}
