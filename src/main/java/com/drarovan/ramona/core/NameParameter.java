package com.drarovan.ramona.core;

/**
 * Names a string field of an object.
 */
public class NameParameter extends FieldReference implements ValueParameter, NumberStyle {
    public NameParameter(Object owner, Object field) {
        super(owner, field);
    }
}
