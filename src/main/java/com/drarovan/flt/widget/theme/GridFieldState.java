package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.ChangeListener;
import unnamed.FilterStyleEditor;
import unnamed.ListenerList;
import unnamed.ToggleButtonStyleValue;

/** The style state of a grid field: the style of its toggle button. */
public class GridFieldState extends ColorState {
    private static final ValueAccess TOGGLE_BUTTON_STYLE = access(GridFieldState::getToggleButtonStyle, (GridFieldState s, ToggleButtonStyleValue v) -> s.storeToggleButtonStyle(v));
    ToggleButtonStyleValue toggleButtonStyle;
    private final ListenerList toggleButtonStyleListeners = new ListenerList();

    public ToggleButtonStyleValue getToggleButtonStyle() {
        return toggleButtonStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setBaseToggleButtonStyle(FilterStyleEditor value) {
        if ((ToggleButtonStyleValue) value != toggleButtonStyle) {
            recordChange(TOGGLE_BUTTON_STYLE, this, toggleButtonStyle, (ToggleButtonStyleValue) value);
            storeToggleButtonStyle((ToggleButtonStyleValue) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setHoverToggleButtonStyle(ToggleButtonStyleValue value) {
        storeToggleButtonStyle(value);
    }

    private void storeToggleButtonStyle(ToggleButtonStyleValue value) {
        ToggleButtonStyleValue old = toggleButtonStyle;
        toggleButtonStyle = value;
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
}
