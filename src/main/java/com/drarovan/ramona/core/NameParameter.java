package com.drarovan.ramona.core;

/**
 * Names a string field of an object.
 */
public class NameParameter extends FieldReference implements ValueParameter, NumberStyle, unnamed.ObservableValue {
    public NameParameter(Object owner, Object field) {
        super(owner, field);
    }

    /** The name as text: the field's value, or "" while it has none. */
    public String asTextSource() {
        Object value = getField() instanceof ChangeContext.ValueAccess && getOwner() instanceof ChangeContext
                ? ((ChangeContext.ValueAccess) getField()).read((ChangeContext) getOwner()) : null;
        return value == null ? "" : value.toString();
    }
}
