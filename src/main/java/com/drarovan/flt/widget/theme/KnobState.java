/*
 * Keeps a knob's value and tells the state's listeners when it changes. KNOB_VALUE pairs the
 * getter with the private store, and getKnobRange names this field for bindings.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.KnobValue;

/** The style state of a knob: its value. */
public class KnobState extends ColorState {
    private static final ValueAccess KNOB_VALUE = access(KnobState::getKnobValue, (KnobState s, KnobValue v) -> s.storeKnobValue(v));
    KnobValue knobValue;

    public KnobValue getKnobValue() {
        return knobValue;
    }

    /**
     * Reachable only through KNOB_VALUE. It records no edit, and listeners get both the new and
     * the old value.
     */
    private void storeKnobValue(KnobValue value) {
        KnobValue old = knobValue;
        knobValue = value;
        stateChanged(new BindingParameter(this, KNOB_VALUE), value, old);
    }

    public BindingParameter getKnobRange() {
        return new BindingParameter(this, KNOB_VALUE);
    }
}
