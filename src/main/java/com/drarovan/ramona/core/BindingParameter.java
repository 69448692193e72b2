/*
 * Field reference for a reference or binding field, also typed as ReferenceParameter.
 */
package com.drarovan.ramona.core;

/**
 * Names a reference or binding field of an object.
 */
public class BindingParameter extends FieldReference implements ReferenceParameter {
    public BindingParameter(Object owner, Object field) {
        super(owner, field);
    }
}
