/*
 * Builds, on each call, an Attribute that reads the owner's field as text and hands listeners
 * straight to the field when it is a model property, so removing through any such Attribute
 * reaches the same registration.
 */
package com.drarovan.ramona.core;

import unnamed.Attribute;
import unnamed.ChangeListener;

/**
 * Names a string field of an object.
 */
public class NameParameter extends FieldReference implements ValueParameter, NumberStyle, unnamed.ObservableValue {
    public NameParameter(Object owner, Object field) {
        super(owner, field);
    }

    /**
     * The name as a text that a label follows: the field's value, or "" while it has none; a model
     * property's listeners on the object hear each change.
     */
    public Attribute<String> asTextSource() {
        return new Attribute<String>() {
            public String get() {
                // An owner that is not a ChangeContext reads as no value, so the text is empty.
                Object value = getOwner() instanceof ChangeContext ? ((ChangeContext) getOwner()).readValue(getField()) : null;
                return value == null ? "" : value.toString();
            }

            public void addListener(ChangeListener listener) {
                // Any other kind of field takes no listeners, without complaint.
                if (getField() instanceof unnamed.Property) {
                    ((unnamed.Property) getField()).addListener((ChangeContext) getOwner(), listener);
                }
            }

            public void removeListener(ChangeListener listener) {
                if (getField() instanceof unnamed.Property) {
                    ((unnamed.Property) getField()).removeListener((ChangeContext) getOwner(), listener);
                }
            }
        };
    }
}
