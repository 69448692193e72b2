/*
 * Holds a progress bar's resume button style and bar value, and tells listeners when either
 * changes. Each value has a recording setter, which logs an undoable edit and then stores, and a
 * non-recording setter, which stores directly. Both setters, and the value accessors, end in a
 * private store method. Resume button changes reach their own listener list and then the
 * state-wide list, while bar value changes reach only the state-wide list.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.BarTarget;
import unnamed.BarValue;
import unnamed.ChangeListener;
import unnamed.Device4;
import unnamed.Device4Impl;
import unnamed.ListenerList;

/** The style state of a progress bar: the value of its bar and the style of its resume button. */
public class ProgressBarState extends AbstractProgressBarState {
    /**
     * Pairs the getter with the private store method rather than the recording setter, so a write
     * through this accessor notifies listeners without logging another edit.
     */
    private static final ValueAccess RESUME_BUTTON_STYLE = access(ProgressBarState::getResumeButtonStyle, (ProgressBarState s, Device4 v) -> s.storeResumeButtonStyle(v));
    private static final ValueAccess BAR_VALUE = access(ProgressBarState::getBarValue, (ProgressBarState s, BarValue v) -> s.storeBarValue(v));
    Device4 resumeButtonStyle;
    private final ListenerList resumeButtonStyleListeners = new ListenerList();
    BarValue barValue;
    private final ListenerList stateListeners = new ListenerList();

    public void addListener(ChangeListener listener) {
        stateListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        stateListeners.removeListener(listener);
    }

    /** Tells the state's own listeners that one of its values changed. */
    protected void stateChanged(Object source, Object value, Object old) {
        stateListeners.fireValueChanged(source, value, old);
    }

    public Device4 getResumeButtonStyle() {
        return resumeButtonStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setResumeButtonStyle(Device4Impl value) {
        // Compared by reference: passing the instance already held records nothing and notifies no
        // one, but an equal yet distinct object still records an edit.
        if ((Device4) value != resumeButtonStyle) {
            recordChange(RESUME_BUTTON_STYLE, this, resumeButtonStyle, (Device4) value);
            storeResumeButtonStyle((Device4) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void overrideResumeButtonStyle(Device4 value) {
        storeResumeButtonStyle(value);
    }

    private void storeResumeButtonStyle(Device4 value) {
        Device4 old = resumeButtonStyle;
        resumeButtonStyle = value;
        // Field listeners hear first and state-wide listeners second, each getting a new binding
        // key built from this state and the accessor.
        resumeButtonStyleListeners.fireValueChanged(new BindingParameter(this, RESUME_BUTTON_STYLE), value, old);
        stateChanged(new BindingParameter(this, RESUME_BUTTON_STYLE), value, old);
    }

    public void addResumeButtonStyleListener(ChangeListener listener) {
        resumeButtonStyleListeners.addListener(listener);
    }

    public void removeResumeButtonStyleListener(ChangeListener listener) {
        resumeButtonStyleListeners.removeListener(listener);
    }

    public BindingParameter getResumeButtonStyleBinding() {
        return new BindingParameter(this, RESUME_BUTTON_STYLE);
    }

    public BarValue getBarValue() {
        return barValue;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBarTarget(BarTarget value) {
        if ((BarValue) value != barValue) {
            recordChange(BAR_VALUE, this, barValue, (BarValue) value);
            storeBarValue((BarValue) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setBarFill(BarValue value) {
        // Stores even when value is the instance already held, so listeners can hear a change
        // whose old and new values are the same object.
        storeBarValue(value);
    }

    private void storeBarValue(BarValue value) {
        BarValue old = barValue;
        barValue = value;
        stateChanged(new BindingParameter(this, BAR_VALUE), value, old);
    }

    public BindingParameter getBarRange() {
        return new BindingParameter(this, BAR_VALUE);
    }
}
