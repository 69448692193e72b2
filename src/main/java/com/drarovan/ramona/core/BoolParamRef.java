/*
 * Field reference to a boolean field that also serves as boolean source, observable reference and
 * parameter reference.
 */
package com.drarovan.ramona.core;

/**
 * Names a boolean field of an object; it serves as the number, layout and binding style of that
 * field.
 */
public class BoolParamRef extends FieldReference implements BooleanSource, ObservableRef, ParamRef {
    public BoolParamRef(Object owner, Object field) {
        super(owner, field);
    }
}
