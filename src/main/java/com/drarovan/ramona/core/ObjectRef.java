/*
 * A ReferenceValue also typed as a ReadableValue; owner and field pass up unchanged and nothing
 * else is stored.
 */
package com.drarovan.ramona.core;

/**
 * A reference, held in a field of an object, to another object: it is read and observed there.
 */
public class ObjectRef extends ReferenceValue implements ReadableValue {
    public ObjectRef(Object owner, Object field) {
        super(owner, field);
    }
}
