/*
 * Field reference naming an action field; owner and field are stored through FieldReference.
 */
package com.drarovan.ramona.core;

/**
 * Names an action field of an object.
 */
public class ActionRef extends FieldReference {
    public ActionRef(Object owner, Object field) {
        super(owner, field);
    }
}
