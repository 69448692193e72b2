/*
 * An ObjectReference also typed as a scope value and a value provider; it adds no members.
 */
package com.drarovan.ramona.core;

/**
 * Names an object field of an object.
 */
public class ObjectHandle extends ObjectReference implements ScopeValue, ValueProvider {
    public ObjectHandle(Object owner, Object field) {
        super(owner, field);
    }
}
