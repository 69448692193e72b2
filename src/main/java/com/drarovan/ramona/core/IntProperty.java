/*
 * Passes the owner and field to ValueHandle unchanged and adds only the Property type.
 */
package com.drarovan.ramona.core;

/**
 * The address of an int field, as a property of one object.
 */
public class IntProperty extends ValueHandle implements Property {

    public IntProperty(Object owner, Object field) {
        super(owner, field);
    }
}
