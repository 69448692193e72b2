/*
 * A FieldReference subtype for lists, with no members beyond the owner-field pair.
 */
package com.drarovan.ramona.core;

/**
 * Names a list field of an object.
 */
public class ListParamRef extends FieldReference {
    public ListParamRef(Object owner, Object field) {
        super(owner, field);
    }
}
