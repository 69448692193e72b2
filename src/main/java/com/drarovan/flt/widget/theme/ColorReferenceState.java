/*
 * Adds a colour reference to the inherited colour state. It is set either as a recorded edit when
 * the object differs or directly with notification. Only the inherited state listeners hear it,
 * each time with a new BindingParameter on the colour.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.EndpointRef;
import unnamed.Reference;

/** A style state with a colour of its own, set as an undoable edit or directly. */
public class ColorReferenceState extends ColorState {
    private static final ValueAccess COLOR = access(ColorReferenceState::getColor, (ColorReferenceState s, Reference v) -> s.storeColor(v));
    Reference color;

    public Reference getColor() {
        return color;
    }

    /** Sets the value as an edit that can be undone. */
    public void setEndpoint(EndpointRef value) {
        if ((Reference) value != color) {
            recordChange(COLOR, this, color, (Reference) value);
            storeColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setTarget(Reference value) {
        // No identity check: storing the current object again still notifies with value and old
        // equal.
        storeColor(value);
    }

    private void storeColor(Reference value) {
        Reference old = color;
        color = value;
        stateChanged(new BindingParameter(this, COLOR), value, old);
    }

    public BindingParameter getParameter() {
        return new BindingParameter(this, COLOR);
    }
}
