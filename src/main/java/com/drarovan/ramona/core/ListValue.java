/*
 * A ValueHandle typed as state and as a reference view; its subclasses narrow it further.
 */
package com.drarovan.ramona.core;

/**
 * The address of a list field of one object.
 */
public class ListValue extends ValueHandle implements ValueState, ReferenceView {

    public ListValue(Object owner, Object field) {
        super(owner, field);
    }
}
