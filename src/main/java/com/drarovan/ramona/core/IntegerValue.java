/*
 * Reads an int through the field, which must be a ChangeContext.ValueAccess, and forwards
 * listeners to the field as an unnamed.Property, both against the owner as a ChangeContext. The
 * adapters map pairs each EventListener with the ChangeListener made for it, so removal hands the
 * property the very object it registered; a fresh method reference would be a different object.
 */
package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChangeListener;
import unnamed.EventListener;
import unnamed.Property;

/**
 * The address of an integer field of one object. It reads the field through the field itself and
 * registers listeners with it.
 */
public class IntegerValue extends ValueHandle implements Value, ScalarValue, ObservableValue, PropertyValue, SettableValue, ReadableValue {
    private final Map<EventListener, ChangeListener> adapters = new HashMap<>();

    public IntegerValue(Object owner, Object field) {
        super(owner, field);
    }

    public int get() {
        Object value = ((ChangeContext.ValueAccess) getField()).read((ChangeContext) getOwner());
        // A field with no value reads as 0 rather than failing.
        return value == null ? 0 : ((Number) value).intValue();
    }

    @SuppressWarnings("unchecked")
    public void addListener(EventListener listener) {
        ChangeListener adapter = listener::eventOccurred;
        adapters.put(listener, adapter);
        ((Property) getField()).addListener((ChangeContext) getOwner(), adapter);
    }

    public void removeListener(EventListener listener) {
        ChangeListener adapter = adapters.remove(listener);
        if (adapter != null)
            ((Property) getField()).removeListener((ChangeContext) getOwner(), adapter);
    }
}
