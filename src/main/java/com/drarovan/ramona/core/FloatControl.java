/*
 * A distinct class only, so it never equals other references on one pair.
 */
package com.drarovan.ramona.core;

/**
 * Names a float field of an object.
 */
public class FloatControl extends FieldReference {
    public FloatControl(Object owner, Object field) {
        super(owner, field);
    }
}
