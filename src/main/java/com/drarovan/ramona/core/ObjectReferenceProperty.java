/*
 * A ValueHandle typed as a reference property and an observable value; it holds only the inherited
 * owner-field pair.
 */
package com.drarovan.ramona.core;

/** The address of one reference field of one object, whose changes can be observed. */
public class ObjectReferenceProperty extends ValueHandle implements ReferenceProperty, ObservableValue {
    public ObjectReferenceProperty(Object owner, Object field) {
        super(owner, field);
    }
}
