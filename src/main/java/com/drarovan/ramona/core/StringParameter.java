/*
 * Pairs an owner with its field through FieldReference and adds no behaviour.
 */
package com.drarovan.ramona.core;

/**
 * The address of the name parameter of one object.
 */
public class StringParameter extends FieldReference {

    public StringParameter(Object owner, Object field) {
        super(owner, field);
    }
}
