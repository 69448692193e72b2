/*
 * Holds a selected flag with two setters. setValue records the change for undo and then applies
 * it, while select applies it directly and notifies listeners only when the value really changes.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/** A library item that can be selected. A selection made through setValue is recorded, so it can be undone. */
public class SelectableItem extends ChangeContext {
    /**
     * The accessor's setter is select, not setValue, so writing through it notifies listeners but
     * records nothing.
     */
    private static final ValueAccess SELECTED = access(SelectableItem::isSelected, SelectableItem::select);
    private final ListenerList listeners = new ListenerList();
    boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setValue(boolean value) {
        // Setting the current value again records nothing and fires nothing.
        if (value != selected) {
            // The change is recorded before select runs, so the old value is still in selected.
            recordChange(SELECTED, this, selected, value);
            select(value);
        }
    }

    /** Selects or deselects the item with no record; the listeners hear of a change. */
    public void select(boolean value) {
        boolean old = selected;
        selected = value;
        if (old != value) {
            listeners.fireValueChanged(getSelectionState(), value, old);
        }
    }

    /**
     * A new BooleanParameter is built on each call; the one listeners receive is not the object a
     * caller obtained earlier.
     */
    public BooleanParameter getSelectionState() {
        return new BooleanParameter(this, SELECTED);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
