/*
 * Keeps three style values, a colour reference, a loop region background reference and a standby
 * time selection style, and notifies listeners when any of them changes. Each value has a
 * recording setter that acts only when given a different object, direct setters that always store
 * and notify, and one private store method where every path ends. Store methods set the field
 * first, then fire the value's own listeners, then the shared state listeners, so every listener
 * sees the new value through the getter. Subclasses add values of their own and report them
 * through stateChanged.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ChangeListener;
import unnamed.EndpointRef;
import unnamed.ListenerList;
import unnamed.Reference;
import unnamed.SharedValuePair;

/** The style state of a coloured part of the theme's widgets. Its own listeners hear of a change of any of its style values; some values have listeners of their own too. */
public class ColorState extends ChangeContext implements ModelObject {
    /**
     * Each access pairs a getter with the private store method, so writing through it notifies but
     * never records an edit.
     */
    private static final ValueAccess COLOR_VALUE = access(ColorState::getColorValue, (ColorState s, Reference v) -> s.storeColorValue(v));
    private static final ValueAccess LOOP_REGION_BACKGROUND_COLOR = access(ColorState::getLoopRegionBackgroundColor, (ColorState s, Reference v) -> s.storeLoopRegionBackgroundColor(v));
    private static final ValueAccess STANDBY_TIME_SELECTION_STYLE = access(ColorState::getStandbyTimeSelectionStyle, (ColorState s, ThemeValuePair v) -> s.storeStandbyTimeSelectionStyle(v));
    Reference colorValue;
    private final ListenerList colorValueListeners = new ListenerList();
    Reference loopRegionBackgroundColor;
    private final ListenerList loopRegionBackgroundColorListeners = new ListenerList();
    ThemeValuePair standbyTimeSelectionStyle;
    private final ListenerList standbyTimeSelectionStyleListeners = new ListenerList();
    /**
     * Hears every value's change, including those a subclass reports through stateChanged.
     */
    private final ListenerList stateListeners = new ListenerList();

    public void addListener(ChangeListener listener) {
        stateListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        stateListeners.removeListener(listener);
    }

    /**
     * Alias of addListener; both add to the shared state list.
     */
    public void addChangeListener(ChangeListener listener) {
        addListener(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        removeListener(listener);
    }

    /** Tells the state's own listeners that one of its values changed. */
    protected void stateChanged(Object source, Object value, Object old) {
        stateListeners.fireValueChanged(source, value, old);
    }

    public Reference getColorValue() {
        return colorValue;
    }

    /**
     * Reads the same field as getColorValue.
     */
    public Reference getColorReference() {
        return colorValue;
    }

    /** Sets the value as an edit that can be undone. */
    public void applyColorValue(EndpointRef value) {
        // Identity check: the same object again records nothing and notifies no one, while an
        // equal but distinct one is recorded. A non-Reference fails the cast before anything
        // changes; null is recorded unless the value is already null.
        if ((Reference) value != colorValue) {
            // Recorded with the old value before storeColorValue overwrites the field.
            recordChange(COLOR_VALUE, this, colorValue, (Reference) value);
            storeColorValue((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void updateColorValue(Reference value) {
        storeColorValue(value);
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setColorReference(Reference value) {
        // Same as updateColorValue; neither checks identity, so storing the current object still
        // notifies with value and old equal.
        storeColorValue(value);
    }

    private void storeColorValue(Reference value) {
        Reference old = colorValue;
        colorValue = value;
        // Colour listeners first, then state listeners, each given its own new BindingParameter.
        colorValueListeners.fireValueChanged(new BindingParameter(this, COLOR_VALUE), value, old);
        stateChanged(new BindingParameter(this, COLOR_VALUE), value, old);
    }

    public void addColorListener(ChangeListener listener) {
        colorValueListeners.addListener(listener);
    }

    public void removeColorListener(ChangeListener listener) {
        colorValueListeners.removeListener(listener);
    }

    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, COLOR_VALUE);
    }

    /**
     * Matches getBindingParameter only on this class: BackgroundState overrides that one to name
     * its background colour, while this one keeps naming the colour value.
     */
    public BindingParameter getColorBindingParameter() {
        return new BindingParameter(this, COLOR_VALUE);
    }

    public Reference getLoopRegionBackgroundColor() {
        return loopRegionBackgroundColor;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseLoopRegionBackgroundColor(EndpointRef value) {
        // Same identity rule and record-before-store order as applyColorValue.
        if ((Reference) value != loopRegionBackgroundColor) {
            recordChange(LOOP_REGION_BACKGROUND_COLOR, this, loopRegionBackgroundColor, (Reference) value);
            storeLoopRegionBackgroundColor((Reference) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverLoopRegionBackgroundColor(Reference value) {
        // Stores the same field as setBaseLoopRegionBackgroundColor, but without recording and
        // without an identity check.
        storeLoopRegionBackgroundColor(value);
    }

    private void storeLoopRegionBackgroundColor(Reference value) {
        Reference old = loopRegionBackgroundColor;
        loopRegionBackgroundColor = value;
        loopRegionBackgroundColorListeners.fireValueChanged(new BindingParameter(this, LOOP_REGION_BACKGROUND_COLOR), value, old);
        stateChanged(new BindingParameter(this, LOOP_REGION_BACKGROUND_COLOR), value, old);
    }

    public void addLoopRegionBackgroundColorListener(ChangeListener listener) {
        loopRegionBackgroundColorListeners.addListener(listener);
    }

    public void removeLoopRegionBackgroundColorListener(ChangeListener listener) {
        loopRegionBackgroundColorListeners.removeListener(listener);
    }

    /**
     * Returns a binding parameter on the loop region colour, a new object with each call.
     */
    public BindingParameter getLoopRegionBackgroundColorFill() {
        return new BindingParameter(this, LOOP_REGION_BACKGROUND_COLOR);
    }

    public ThemeValuePair getStandbyTimeSelectionStyle() {
        return standbyTimeSelectionStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setStandbyTimeSelectionStyle(ThemeValuePair value) {
        // Compared by identity, like the colour value; no cast is needed since the type already
        // matches.
        if (value != standbyTimeSelectionStyle) {
            recordChange(STANDBY_TIME_SELECTION_STYLE, this, standbyTimeSelectionStyle, value);
            storeStandbyTimeSelectionStyle(value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setSharedStandbyTimeSelectionStyle(SharedValuePair value) {
        // A SharedValuePair that is not a ThemeValuePair fails the cast before the field or any
        // listener is touched.
        storeStandbyTimeSelectionStyle((ThemeValuePair) value);
    }

    private void storeStandbyTimeSelectionStyle(ThemeValuePair value) {
        ThemeValuePair old = standbyTimeSelectionStyle;
        standbyTimeSelectionStyle = value;
        // Standby listeners run first, then the state listeners.
        standbyTimeSelectionStyleListeners.fireValueChanged(new BindingParameter(this, STANDBY_TIME_SELECTION_STYLE), value, old);
        stateChanged(new BindingParameter(this, STANDBY_TIME_SELECTION_STYLE), value, old);
    }

    public void addStandbyTimeSelectionStyleListener(ChangeListener listener) {
        standbyTimeSelectionStyleListeners.addListener(listener);
    }

    public void removeStandbyTimeSelectionStyleListener(ChangeListener listener) {
        standbyTimeSelectionStyleListeners.removeListener(listener);
    }

    public BindingParameter getStandbyTimeSelectionStyleParameter() {
        return new BindingParameter(this, STANDBY_TIME_SELECTION_STYLE);
    }
}
