/*
 * Adds a knob style to the knob state. Its changes reach the same stateChanged listeners as the
 * knob value, and the BindingParameter tells the two apart.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.Device3;

/** The style state of the pan knob of a nested chain: a knob with its own style. */
public class NestedPanKnobState extends KnobState {
    private static final ValueAccess KNOB_STYLE = access(NestedPanKnobState::getStyle, (NestedPanKnobState s, Device3 v) -> s.storeKnobStyle(v));
    Device3 knobStyle;

    public Device3 getStyle() {
        return knobStyle;
    }

    /**
     * Private and unrecorded; only the setter in KNOB_STYLE reaches it.
     */
    private void storeKnobStyle(Device3 value) {
        Device3 old = knobStyle;
        knobStyle = value;
        stateChanged(new BindingParameter(this, KNOB_STYLE), value, old);
    }

    public BindingParameter getParameter() {
        return new BindingParameter(this, KNOB_STYLE);
    }
}
