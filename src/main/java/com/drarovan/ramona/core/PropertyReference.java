/*
 * A FieldReference also typed as a ReadableValue; many reference kinds here extend it.
 */
package com.drarovan.ramona.core;

/**
 * A reference to one property of one object.
 */
public class PropertyReference extends FieldReference implements ReadableValue {

    public PropertyReference(Object owner, Object field) {
        super(owner, field);
    }
}
