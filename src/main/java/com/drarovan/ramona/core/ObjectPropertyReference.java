/*
 * A PropertyReference that can also sit in an expression scope as an ExpressionValue; no members
 * are added.
 */
package com.drarovan.ramona.core;

/** A reference to an object-valued property of one object, that expressions can name. */
public class ObjectPropertyReference extends PropertyReference implements ExpressionValue {

    public ObjectPropertyReference(Object owner, Object property) {
        super(owner, property);
    }
}
