/*
 * Passes owner and field unchanged to FieldReference and adds no behaviour.
 */
package com.drarovan.ramona.core;

/**
 * Names a colour field of an object.
 */
public class ColorParameter extends FieldReference {
    public ColorParameter(Object owner, Object field) {
        super(owner, field);
    }
}
