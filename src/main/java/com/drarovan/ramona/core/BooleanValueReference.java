/*
 * Field reference for a boolean value; owner and field go to FieldReference unchanged.
 */
package com.drarovan.ramona.core;

/** Names a boolean value of an object, to read and observe it through. */
public class BooleanValueReference extends FieldReference {
    public BooleanValueReference(Object owner, Object field) {
        super(owner, field);
    }
}
