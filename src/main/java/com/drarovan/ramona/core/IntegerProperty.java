/*
 * Holds nothing beyond ValueHandle's owner and field; its interfaces let observers and
 * primitive-property code accept it.
 */
package com.drarovan.ramona.core;

/**
 * The address of an int field, as a property that can be observed of one object.
 */
public class IntegerProperty extends ValueHandle implements ObservableValue, PrimitiveProperty {

    public IntegerProperty(Object owner, Object field) {
        super(owner, field);
    }
}
