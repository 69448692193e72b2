/*
 * Immutable owner-and-field pair that equals and hashes by value, so two references built
 * separately for one field match as map keys.
 */
package com.drarovan.ramona.core;

/**
 * Names one field of one object: the target that listeners receive as an event's source and that
 * an edit records.
 */
public class FieldReference implements StyleAccessor, StyleLayout, StyleBinding, StyleNumber, Parameter, ValueSource,
        ValueModel, ValueBinding, ValueReference, Reference, Node, ObservableSource, BindingSource, SettingBinding,
        NumberBinding, StyleReference, StyleParameter, ReadableReference {
    private final Object owner;
    private final Object field;

    public FieldReference(Object owner, Object field) {
        this.owner = owner;
        this.field = field;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getField() {
        return field;
    }

    @Override
    public boolean equals(Object o) {
        // The exact class must match, so a FloatControl and an IntControl on the same pair differ;
        // the owner compares by identity, the field by equals.
        return o != null && o.getClass() == getClass() && ((FieldReference) o).owner == owner
            && java.util.Objects.equals(((FieldReference) o).field, field);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the identity hash of the owner plus the equals-based hash of the
        // field; a null field adds 0.
        return System.identityHashCode(owner) * 31 + java.util.Objects.hashCode(field);
    }
}
