/*
 * Object reference for a bound object; both arguments pass straight to ObjectReference.
 */
package com.drarovan.ramona.core;

/**
 * Names the object bound under one field of a binding target.
 */
public class BoundObjectReference extends ObjectReference {
    public BoundObjectReference(Object owner, Object field) {
        super(owner, field);
    }
}
