/*
 * Holds a grid field's toggle button style and grid value and reports changes to them. Each value
 * has a ValueAccess that pairs its getter with a setter that records no edit. The set methods
 * record an undoable edit and then store the value. The store methods update the field and notify
 * listeners. A toggle button style change reaches its own listener list first and then the state's
 * listeners through stateChanged.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.FilterStyleEditor;
import unnamed.FixedGridValue;
import unnamed.GridValue;
import unnamed.ListenerList;
import unnamed.ToggleButtonStyleValue;

/** The style state of a grid field: its grid value and the style of its toggle button. */
public class GridFieldState extends ColorState {
    private static final ValueAccess TOGGLE_BUTTON_STYLE = access(GridFieldState::getToggleButtonStyle, (GridFieldState s, ToggleButtonStyleValue v) -> s.storeToggleButtonStyle(v));
    private static final ValueAccess GRID_FIELD = access(GridFieldState::getGridValue, (GridFieldState s, GridValue v) -> s.updateValue(v));
    /**
     * Read through getToggleButtonStyle, and written only through storeToggleButtonStyle, so
     * listeners always hear of a change.
     */
    ToggleButtonStyleValue toggleButtonStyle;
    GridValue gridField;
    /**
     * Hears only of toggle button style changes; grid value changes go to the state's listeners
     * alone.
     */
    private final ListenerList toggleButtonStyleListeners = new ListenerList();

    public ToggleButtonStyleValue getToggleButtonStyle() {
        return toggleButtonStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseToggleButtonStyle(FilterStyleEditor value) {
        // Compares by reference, so passing the current object does nothing, while a distinct but
        // equal value still records an edit. The value must also be a ToggleButtonStyleValue,
        // since it is cast to one.
        if ((ToggleButtonStyleValue) value != toggleButtonStyle) {
            // Recorded before storing, so the old value captured is the one being replaced.
            recordChange(TOGGLE_BUTTON_STYLE, this, toggleButtonStyle, (ToggleButtonStyleValue) value);
            storeToggleButtonStyle((ToggleButtonStyleValue) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverToggleButtonStyle(ToggleButtonStyleValue value) {
        // Also fires both listener groups, so hover changes update views without adding to the
        // undo history.
        storeToggleButtonStyle(value);
    }

    private void storeToggleButtonStyle(ToggleButtonStyleValue value) {
        ToggleButtonStyleValue old = toggleButtonStyle;
        toggleButtonStyle = value;
        // Field listeners hear first and the state's listeners second. Each group gets a new
        // BindingParameter that names this state and TOGGLE_BUTTON_STYLE.
        toggleButtonStyleListeners.fireValueChanged(new BindingParameter(this, TOGGLE_BUTTON_STYLE), value, old);
        stateChanged(new BindingParameter(this, TOGGLE_BUTTON_STYLE), value, old);
    }

    public void addToggleButtonStyleListener(ChangeListener listener) {
        toggleButtonStyleListeners.addListener(listener);
    }

    public void removeToggleButtonStyleListener(ChangeListener listener) {
        toggleButtonStyleListeners.removeListener(listener);
    }

    public BindingParameter getToggleButtonStyleFill() {
        return new BindingParameter(this, TOGGLE_BUTTON_STYLE);
    }

    public GridValue getGridValue() {
        return gridField;
    }

    /** Sets the grid value as an edit that can be undone. */
    public void setFixedGridValue(FixedGridValue value) {
        // Reference comparison, as for the toggle style: only a different object records an edit.
        if ((GridValue) value != gridField) {
            recordChange(GRID_FIELD, this, gridField, (GridValue) value);
            updateValue((GridValue) value);
        }
    }

    /** Sets the grid value without recording an edit; the state's listeners hear of it. */
    public void updateValue(GridValue value) {
        GridValue old = gridField;
        gridField = value;
        // Only the state's listeners are told, since the grid value has no listener list of its
        // own.
        stateChanged(getRange(), value, old);
    }

    public BindingParameter getRange() {
        return new BindingParameter(this, GRID_FIELD);
    }
}
