/*
 * A PropertyReference typed as a struct value that can be observed; no members are added.
 */
package com.drarovan.ramona.core;

/** A reference to a struct field of an object, to read and observe the struct through. */
public class StructRef extends PropertyReference implements StructValue, ObservableValue {
    public StructRef(Object owner, Object field) {
        super(owner, field);
    }
}
