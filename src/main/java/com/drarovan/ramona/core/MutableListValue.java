/*
 * Extends ListValue with the observable and property-value types only; it declares no members,
 * passing the owner and field straight up.
 */
package com.drarovan.ramona.core;

/**
 * The address of a list field of one object whose items can be added and removed and whose
 * changes can be observed.
 */
public class MutableListValue extends ListValue implements ObservableValue, PropertyValue {

    public MutableListValue(Object owner, Object field) {
        super(owner, field);
    }
}
