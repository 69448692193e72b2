/*
 * Field reference naming an action of an owner; both arguments go unchanged to FieldReference.
 */
package com.drarovan.ramona.core;

/**
 * Names an action of an object: the target that an edit records the action and its arguments
 * under.
 */
public class ActionTarget extends FieldReference {
    public ActionTarget(Object owner, Object action) {
        super(owner, action);
    }
}
