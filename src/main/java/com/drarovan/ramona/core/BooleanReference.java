/*
 * Property reference for a boolean property; owner and field go unchanged to PropertyReference.
 */
package com.drarovan.ramona.core;

/** A reference to a boolean property of an object, to read and observe it through. */
public class BooleanReference extends PropertyReference implements ObservableReference {
    public BooleanReference(Object owner, Object field) {
        super(owner, field);
    }
}
