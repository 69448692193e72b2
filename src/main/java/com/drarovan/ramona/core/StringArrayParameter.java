/*
 * A FieldReference also typed as a ValueParameter; the field itself is not read here.
 */
package com.drarovan.ramona.core;

/**
 * Names a string array field of an object.
 */
public class StringArrayParameter extends FieldReference implements ValueParameter {
    public StringArrayParameter(Object owner, Object field) {
        super(owner, field);
    }
}
