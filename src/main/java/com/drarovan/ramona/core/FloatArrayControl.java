/*
 * Same pair as FieldReference; only its class sets it apart under equals.
 */
package com.drarovan.ramona.core;

/**
 * Names a float array field of an object.
 */
public class FloatArrayControl extends FieldReference {
    public FloatArrayControl(Object owner, Object field) {
        super(owner, field);
    }
}
