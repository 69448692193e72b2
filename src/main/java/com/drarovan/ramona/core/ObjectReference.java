/*
 * A subclass of PropertyReference; ObjectHandle builds on it, adding only types.
 */
package com.drarovan.ramona.core;

/**
 * Names a reference field of an object.
 */
public class ObjectReference extends PropertyReference {
    public ObjectReference(Object owner, Object field) {
        super(owner, field);
    }
}
