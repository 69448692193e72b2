/*
 * Passes owner and field to FieldReference unchanged and adds no behaviour.
 */
package com.drarovan.ramona.core;

/**
 * Names an enum field of an object.
 */
public class EnumParameter extends FieldReference {
    public EnumParameter(Object owner, Object field) {
        super(owner, field);
    }
}
