/*
 * Keeps an automation lane's chooser value, filter value, empty selector style and two colour
 * references, and notifies listeners when any of them changes. Each value can be set through a
 * recording setter, which acts only when given a different object, or through direct setters,
 * which always store and notify. Every path ends in one private store method per value. That
 * method sets the field first and then notifies, so a listener that calls the getter sees the new
 * value.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.EndpointRef;
import unnamed.ListenerList;
import unnamed.Parameter2;
import unnamed.Reference;
import unnamed.SharedColor;
import unnamed.ThemeColor;

/** The style state of an automation lane: its chooser, filter, colours and the colour of its empty selector. */
public class AutomationColorState extends AbstractReferenceHolder2 {
    /**
     * Each access pairs a value's getter with its private store method, so a write made through it
     * notifies listeners but never calls recordChange.
     */
    private static final ValueAccess CHOOSER_VALUE = access(AutomationColorState::getChooserValue, (AutomationColorState s, ChooserValue v) -> s.storeChooserValue(v));
    private static final ValueAccess FILTER_VALUE = access(AutomationColorState::getFilterValue, (AutomationColorState s, Parameter2 v) -> s.storeFilterValue(v));
    private static final ValueAccess EMPTY_AUTOMATION_SELECTOR_STYLE = access(AutomationColorState::getEmptyAutomationSelectorStyle, (AutomationColorState s, ThemeColor v) -> s.storeEmptyAutomationSelectorStyle(v));
    ChooserValue chooserValue;
    Parameter2 filterValue;
    /**
     * These listeners hear only filter changes; the shared state list hears them as well,
     * afterwards.
     */
    private final ListenerList filterValueListeners = new ListenerList();
    ThemeColor emptyAutomationSelectorStyle;
    private final ListenerList emptyAutomationSelectorStyleListeners = new ListenerList();
    private static final ValueAccess COLOR = access(AutomationColorState::getColor, (AutomationColorState s, Reference v) -> s.storeColor(v));
    private static final ValueAccess COLOR_VALUE = access(AutomationColorState::getColorReference, (AutomationColorState s, Reference v) -> s.storeColorValue(v));
    Reference color;
    Reference colorValue;
    private final ListenerList colorValueListeners = new ListenerList();
    /**
     * Hears every value's change, including colour and chooser, which have no list of their own.
     */
    private final ListenerList stateListeners = new ListenerList();

    public void addListener(ChangeListener listener) {
        stateListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        stateListeners.removeListener(listener);
    }

    /**
     * Alias of addListener, so both reach the shared state list and either remove method undoes
     * either add.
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

    public Reference getColor() {
        return color;
    }

    /** Sets the colour as an edit that can be undone. */
    public void setEndpoint(EndpointRef value) {
        // Compares by identity: the very same object records nothing and notifies no one, while an
        // equal but distinct object is recorded and stored. A value that is not a Reference fails
        // the cast before anything changes; null passes the cast and is recorded unless color is
        // already null.
        if ((Reference) value != color) {
            // The edit is recorded with the old value before storeColor overwrites the field.
            recordChange(COLOR, this, color, (Reference) value);
            storeColor((Reference) value);
        }
    }

    /** Sets the colour without recording an edit; listeners hear of it. */
    public void setTarget(Reference value) {
        // Unlike setEndpoint there is no identity check: storing the current object again still
        // fires the state listeners with value and old equal.
        storeColor(value);
    }

    private void storeColor(Reference value) {
        Reference old = color;
        color = value;
        stateChanged(new BindingParameter(this, COLOR), value, old);
    }

    /**
     * A new BindingParameter on each call, naming the colour; getColorBindingParameter names the
     * separate colour value instead.
     */
    public BindingParameter getParameter() {
        return new BindingParameter(this, COLOR);
    }

    /**
     * Returns colorValue, not color: the two references are set and notified apart.
     */
    public Reference getColorReference() {
        return colorValue;
    }

    /** Sets the colour value without recording an edit; listeners hear of it. */
    public void setColorReference(Reference value) {
        storeColorValue(value);
    }

    private void storeColorValue(Reference value) {
        Reference old = colorValue;
        colorValue = value;
        // Own listeners first, then the shared state listeners, each given a separate new
        // BindingParameter.
        colorValueListeners.fireValueChanged(new BindingParameter(this, COLOR_VALUE), value, old);
        stateChanged(new BindingParameter(this, COLOR_VALUE), value, old);
    }

    public void addColorListener(ChangeListener listener) {
        colorValueListeners.addListener(listener);
    }

    public void removeColorListener(ChangeListener listener) {
        colorValueListeners.removeListener(listener);
    }

    public BindingParameter getColorBindingParameter() {
        return new BindingParameter(this, COLOR_VALUE);
    }

    public ChooserValue getChooserValue() {
        return chooserValue;
    }

    /** Sets the value as an edit that can be undone. */
    public void applyChooserValue(ChooserValue value) {
        // Same identity rule as setEndpoint; only a different object produces an edit and a
        // notification.
        if (value != chooserValue) {
            recordChange(CHOOSER_VALUE, this, chooserValue, value);
            storeChooserValue(value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void updateChooserValue(ChooserValue value) {
        storeChooserValue(value);
    }

    private void storeChooserValue(ChooserValue value) {
        ChooserValue old = chooserValue;
        chooserValue = value;
        // Chooser changes reach only the shared state listeners; there is no chooser list to add
        // to.
        stateChanged(new BindingParameter(this, CHOOSER_VALUE), value, old);
    }

    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, CHOOSER_VALUE);
    }

    public Parameter2 getFilterValue() {
        return filterValue;
    }

    /** Sets the value as an edit that can be undone. */
    public void applyFilterValue(Parameter2 value) {
        if (value != filterValue) {
            recordChange(FILTER_VALUE, this, filterValue, value);
            storeFilterValue(value);
        }
    }

    /** Sets the value as an edit that can be undone. */
    public void setFilterEditor(FilterEditor value) {
        // Goes through applyFilterValue, so the identity check and the recorded edit apply here
        // too.
        applyFilterValue(value);
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void updateFilterValue(Parameter2 value) {
        storeFilterValue(value);
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setFilterValue(Parameter2 value) {
        // Same as updateFilterValue: both skip the identity check and always notify.
        storeFilterValue(value);
    }

    private void storeFilterValue(Parameter2 value) {
        Parameter2 old = filterValue;
        filterValue = value;
        filterValueListeners.fireValueChanged(new BindingParameter(this, FILTER_VALUE), value, old);
        stateChanged(new BindingParameter(this, FILTER_VALUE), value, old);
    }

    public void addFilterListener(ChangeListener listener) {
        filterValueListeners.addListener(listener);
    }

    public void removeFilterListener(ChangeListener listener) {
        filterValueListeners.removeListener(listener);
    }

    public BindingParameter getFilterBindingParameter() {
        return new BindingParameter(this, FILTER_VALUE);
    }

    public ThemeColor getEmptyAutomationSelectorStyle() {
        return emptyAutomationSelectorStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setEmptyAutomationSelectorStyle(ThemeColor value) {
        if (value != emptyAutomationSelectorStyle) {
            recordChange(EMPTY_AUTOMATION_SELECTOR_STYLE, this, emptyAutomationSelectorStyle, value);
            storeEmptyAutomationSelectorStyle(value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setSharedEmptyAutomationSelectorStyle(SharedColor value) {
        // A SharedColor that is not a ThemeColor fails the cast before the field or any listener
        // is touched.
        storeEmptyAutomationSelectorStyle((ThemeColor) value);
    }

    private void storeEmptyAutomationSelectorStyle(ThemeColor value) {
        ThemeColor old = emptyAutomationSelectorStyle;
        emptyAutomationSelectorStyle = value;
        // Empty selector listeners run first, then the state listeners, and the field already
        // holds the new style when both run.
        emptyAutomationSelectorStyleListeners.fireValueChanged(new BindingParameter(this, EMPTY_AUTOMATION_SELECTOR_STYLE), value, old);
        stateChanged(new BindingParameter(this, EMPTY_AUTOMATION_SELECTOR_STYLE), value, old);
    }

    public void addEmptyAutomationSelectorStyleListener(ChangeListener listener) {
        emptyAutomationSelectorStyleListeners.addListener(listener);
    }

    public void removeEmptyAutomationSelectorStyleListener(ChangeListener listener) {
        emptyAutomationSelectorStyleListeners.removeListener(listener);
    }

    public BindingParameter getEmptyAutomationSelectorStyleParameter() {
        return new BindingParameter(this, EMPTY_AUTOMATION_SELECTOR_STYLE);
    }
}
