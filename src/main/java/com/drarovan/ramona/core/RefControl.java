/*
 * An ObjectParamRef subclass with no members; equals still tells the two apart by class.
 */
package com.drarovan.ramona.core;

/**
 * Names a reference field of an object: another version's name for ObjectParamRef.
 */
public class RefControl extends ObjectParamRef {
    public RefControl(Object owner, Object field) {
        super(owner, field);
    }
}
