/*
 * Holds one flag twice, as a plain field and as an observable BooleanValue, and
 * applyQuantizeTouchNotePitchStart keeps the two in step. The recording setter logs the old and
 * new values against the static access pair before applying them, while the change method only
 * applies. Listeners are registered on the BooleanValue, so both paths notify them.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyOwner;

import unnamed.ValueListener;

/** The touch settings: whether the start of a touched note's pitch is quantized. */
public class TouchSettings extends ChangeContext implements PropertyOwner {
    /**
     * The pair's setter is the apply method, which records nothing, so replaying an edit does not
     * log a new one.
     */
    private static final ValueAccess QUANTIZE_PITCH_START = access(TouchSettings::isQuantizeTouchNotePitchStart, TouchSettings::applyQuantizeTouchNotePitchStart);
    boolean quantizeTouchNotePitchStart = true;
    private final BooleanValue quantizeTouchNotePitchStartValue = new BooleanValue(true);

    public boolean isQuantizeTouchNotePitchStart() {
        return quantizeTouchNotePitchStart;
    }

    /** Sets the value as an edit that can be undone. */
    public void setQuantizeTouchNotePitchStart(boolean value) {
        // Setting the current value again records no edit and notifies no one.
        if (value != quantizeTouchNotePitchStart) {
            // Recorded before applying, while the field still holds the old value.
            recordChange(QUANTIZE_PITCH_START, this, quantizeTouchNotePitchStart, value);
            applyQuantizeTouchNotePitchStart(value);
        }
    }

    /** Sets the value without recording an edit; listeners still hear of it. */
    public void changeQuantizeTouchNotePitchStart(boolean value) {
        applyQuantizeTouchNotePitchStart(value);
    }

    private void applyQuantizeTouchNotePitchStart(boolean value) {
        quantizeTouchNotePitchStart = value;
        quantizeTouchNotePitchStartValue.set(value);
    }

    public BooleanValue getQuantizeTouchNotePitchStartValue() {
        return quantizeTouchNotePitchStartValue;
    }

    public void addQuantizeTouchNotePitchStartListener(ValueListener listener) {
        quantizeTouchNotePitchStartValue.addListener(listener);
    }

    public void removeQuantizeTouchNotePitchStartListener(ValueListener listener) {
        quantizeTouchNotePitchStartValue.removeListener(listener);
    }
}
