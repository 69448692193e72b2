/*
 * Owner and field go to FieldReference unchanged; no list access happens here.
 */
package com.drarovan.ramona.core;

/** The address of a list member of one object. */
public class ListPropertyRef extends FieldReference {
    public ListPropertyRef(Object owner, Object field) {
        super(owner, field);
    }
}
