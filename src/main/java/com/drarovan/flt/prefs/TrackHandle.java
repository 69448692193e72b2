/*
 * Keeps one flag for a track, with its list of listeners. setDefaultValue records the old and new
 * values under the shared QUANTIZE_PITCH_UPDATE pref, then applies the new value through
 * setEnabled.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BoolParamRef;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * A track's settings, with whether a touched note's pitch update is quantized. Setting it is
 * recorded, so it can be undone; listeners are told of each change.
 */
public class TrackHandle extends AbstractTrackParams {
    public static final QuantizeTouchNotePitchUpdatePref QUANTIZE_PITCH_UPDATE = new QuantizeTouchNotePitchUpdatePref();

    boolean value;
    private final ListenerList listeners = new ListenerList();

    public boolean isValue() {
        return value;
    }

    public void setDefaultValue(boolean flag) {
        if (flag != value) {
            recordChange(QUANTIZE_PITCH_UPDATE, this, value, flag);
            setEnabled(flag);
        }
    }

    /**
     * The old value is captured before it is overwritten, so listeners get both the new and the
     * old value; a call with the current value notifies no one.
     */
    public void setEnabled(boolean flag) {
        boolean old = value;
        value = flag;
        if (old != flag)
            listeners.fireValueChanged(getParam(), flag, old);
    }

    /**
     * Builds a new reference to this object and the shared pref on every call.
     */
    public BoolParamRef getParam() {
        return new BoolParamRef(this, QUANTIZE_PITCH_UPDATE);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
