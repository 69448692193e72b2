package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.EndpointRef;
import unnamed.Reference;

/** The style state of a background: its colour. */
public class BackgroundColorState2 extends ColorState {
    private static final ValueAccess COLOR = access(BackgroundColorState2::getColor, (BackgroundColorState2 s, Reference v) -> s.storeColor(v));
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
