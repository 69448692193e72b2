/*
 * Adds WritableReference to PropertyReference; owner and field pass up unchanged, and equality
 * still requires this exact class.
 */
package com.drarovan.ramona.core;

/**
 * Names a value of any kind bound under one field of a binding target, to be read or written.
 */
public class GenericValueReference extends PropertyReference implements WritableReference {
    public GenericValueReference(Object owner, Object field) {
        super(owner, field);
    }
}
