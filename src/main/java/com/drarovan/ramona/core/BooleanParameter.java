/*
 * Field reference to a boolean field, also typed as a SerialType.
 */
package com.drarovan.ramona.core;

/**
 * Names a boolean field of an object.
 */
public class BooleanParameter extends FieldReference implements SerialType {
    public BooleanParameter(Object owner, Object field) {
        super(owner, field);
    }
}
