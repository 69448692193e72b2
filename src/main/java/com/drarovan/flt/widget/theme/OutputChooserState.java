/*
 * Holds an output chooser's style and the lane colour state it shows, and reports changes to two
 * kinds of listener. Unlike the ColorState subclasses, it keeps its own state listener list and
 * overrides stateChanged to fire it. The chooser style is either recorded for undo through
 * setBaseOutputChooserStyle or stored directly. The lane style has only a private store, reached
 * through LANE_STYLE.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.ChooserStyleEditor;
import unnamed.ChooserStyleValue;
import unnamed.ListenerList;

/** The style state of an output chooser: its chooser style and the lane style it shows. */
public class OutputChooserState extends AbstractReferenceHolder {
    private static final ValueAccess OUTPUT_CHOOSER_STYLE = access(OutputChooserState::getOutputChooserStyle, (OutputChooserState s, ChooserStyleValue v) -> s.storeOutputChooserStyle(v));
    /**
     * The lane style is read through readLaneStyle rather than a get method.
     */
    private static final ValueAccess LANE_STYLE = access(OutputChooserState::readLaneStyle, (OutputChooserState s, AutomationColorState v) -> s.storeLaneStyle(v));
    ChooserStyleValue outputChooserStyle;
    private final ListenerList outputChooserStyleListeners = new ListenerList();
    AutomationColorState laneStyle;
    /**
     * Listeners added here hear of changes to either value.
     */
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

    public ChooserStyleValue getOutputChooserStyle() {
        return outputChooserStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseOutputChooserStyle(ChooserStyleEditor value) {
        // Compares by reference, so only a different object records an edit. The editor passed
        // must also be a ChooserStyleValue, since it is cast to one.
        if ((ChooserStyleValue) value != outputChooserStyle) {
            // Recorded before storing, so the old value is still in place.
            recordChange(OUTPUT_CHOOSER_STYLE, this, outputChooserStyle, (ChooserStyleValue) value);
            storeOutputChooserStyle((ChooserStyleValue) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverOutputChooserStyle(ChooserStyleValue value) {
        storeOutputChooserStyle(value);
    }

    /**
     * Shared by the recorded and the unrecorded setter, so both notify the same listeners.
     */
    private void storeOutputChooserStyle(ChooserStyleValue value) {
        ChooserStyleValue old = outputChooserStyle;
        outputChooserStyle = value;
        // Chooser style listeners hear before the state listeners.
        outputChooserStyleListeners.fireValueChanged(new BindingParameter(this, OUTPUT_CHOOSER_STYLE), value, old);
        stateChanged(new BindingParameter(this, OUTPUT_CHOOSER_STYLE), value, old);
    }

    public void addOutputChooserStyleListener(ChangeListener listener) {
        outputChooserStyleListeners.addListener(listener);
    }

    public void removeOutputChooserStyleListener(ChangeListener listener) {
        outputChooserStyleListeners.removeListener(listener);
    }

    public BindingParameter getOutputChooserStyleFill() {
        return new BindingParameter(this, OUTPUT_CHOOSER_STYLE);
    }

    public AutomationColorState readLaneStyle() {
        return laneStyle;
    }

    /**
     * Only the state listeners hear this change, since the lane style has no listener list of its
     * own.
     */
    private void storeLaneStyle(AutomationColorState value) {
        AutomationColorState old = laneStyle;
        laneStyle = value;
        stateChanged(new BindingParameter(this, LANE_STYLE), value, old);
    }

    /**
     * Returns a new BindingParameter on each call.
     */
    public BindingParameter getLaneBinding() {
        return new BindingParameter(this, LANE_STYLE);
    }
}
