/*
 * A FieldReference subtype with no members; RefControl extends it without adding anything.
 */
package com.drarovan.ramona.core;

/**
 * Names an object-valued parameter of an object, such as a style set on a widget.
 */
public class ObjectParamRef extends FieldReference {
    public ObjectParamRef(Object owner, Object field) {
        super(owner, field);
    }
}
