/*
 * Passes owner and field to FieldReference unchanged and adds no behaviour.
 */
package com.drarovan.ramona.core;

/**
 * Names a double field of an object.
 */
public class DoubleControl extends FieldReference {
    public DoubleControl(Object owner, Object field) {
        super(owner, field);
    }
}
