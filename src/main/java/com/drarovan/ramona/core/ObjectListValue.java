/*
 * A ListValue also typed as a Value; it declares nothing beyond its constructor.
 */
package com.drarovan.ramona.core;

/** The address of a list of objects held under a member of one object. */
public class ObjectListValue extends ListValue implements Value {
    public ObjectListValue(Object owner, Object field) {
        super(owner, field);
    }
}
