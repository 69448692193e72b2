/*
 * Adds a background colour to the inherited colour state, with an undoable setter that acts only
 * on a different object and a direct one that always notifies. The background has no listener list
 * of its own, so only the inherited state listeners hear it.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.EndpointRef;
import unnamed.Reference;

/** The style state of a scroll pane: its background colour. */
public class BackgroundState extends ColorState {
    private static final ValueAccess BACKGROUND_COLOR = access(BackgroundState::getBackgroundColor, (BackgroundState s, Reference v) -> s.storeBackgroundColor(v));
    Reference backgroundColor;

    public Reference getBackgroundColor() {
        return backgroundColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void applyBackgroundColor(EndpointRef value) {
        if ((Reference) value != backgroundColor) {
            recordChange(BACKGROUND_COLOR, this, backgroundColor, (Reference) value);
            storeBackgroundColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void updateBackgroundColor(Reference value) {
        storeBackgroundColor(value);
    }

    private void storeBackgroundColor(Reference value) {
        Reference old = backgroundColor;
        backgroundColor = value;
        stateChanged(new BindingParameter(this, BACKGROUND_COLOR), value, old);
    }

    /**
     * Overrides the inherited getBindingParameter, so on this type it names the background colour,
     * not the colour value.
     */
    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, BACKGROUND_COLOR);
    }
}
