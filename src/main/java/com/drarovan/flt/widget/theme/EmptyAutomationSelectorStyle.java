/*
 * Theme-color style setting for the empty automation selector, stored on an AutomationColorState
 * context with shared reference strength. There are three write paths that reach the state
 * differently. assignValue assigns the state's field directly, setValue goes through the state's
 * setter, and setSharedValue casts to SharedColor and goes through the state's shared setter. Each
 * public entry point has a StyleValue and an Object overload that lead to the same helper. Change
 * listeners are added to and removed from the state, and the binding, parameter and layout views
 * are all the state's single BindingParameter.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleParameter;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.SharedColor;
import unnamed.StateHolder;
import unnamed.StyleSetting;
import unnamed.ThemeColor;

/**
 * Theme element style for the empty automation selector.
 */
public class EmptyAutomationSelectorStyle extends StyleSetting {
    /**
     * True when assertions are disabled for AutomationLaneStyle2. The null guards throw
     * AssertionError only with assertions on; otherwise a null context ends in
     * NullPointerException.
     */
    static final boolean assertionsDisabled = !AutomationLaneStyle2.class.desiredAssertionStatus();

    /**
     * Shared-write path used by both setSharedValue overloads. The color must be a SharedColor, or
     * the cast throws ClassCastException before the state is touched.
     */
    public void setEmptyLabelColor(ChangeContext ramContext, ThemeColor color) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((AutomationColorState)ramContext).setSharedEmptyAutomationSelectorStyle((SharedColor)color);
        }
    }

    /**
     * Read path behind getValue and getStyleValue, through the state's getter.
     */
    public ThemeColor getEmptyLabel(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((AutomationColorState)ramContext).getEmptyAutomationSelectorStyle();
        }
    }

    /**
     * Used only by assignValue; assigns the state's field directly instead of calling its setter.
     */
    public void setEmptyLabel(ChangeContext ramContext, ThemeColor color) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((AutomationColorState)ramContext).emptyAutomationSelectorStyle = color;
        }
    }

    /**
     * Plain write path used by both setValue overloads; goes through the state's setter, unlike
     * setEmptyLabel.
     */
    public void setEmptyLabelHover(ChangeContext ramContext, ThemeColor color) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((AutomationColorState)ramContext).setEmptyAutomationSelectorStyle(color);
        }
    }

    /**
     * Listener registration is kept on the state, so each context holds its own list.
     */
    @Override
    public void removeChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((AutomationColorState)ramContext).removeEmptyAutomationSelectorStyleListener(changeListener);
        }
    }

    @Override
    public void addChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((AutomationColorState)ramContext).addEmptyAutomationSelectorStyleListener(changeListener);
        }
    }

    /**
     * One parameter object serves as binding, parameter and layout alike.
     */
    public BindingParameter getEmptyLabelState(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((AutomationColorState)ramContext).getEmptyAutomationSelectorStyleParameter();
        }
    }

    @Override
    public ObjectType getValueType() {
        // The value type is the theme color type from ContextRegistry.
        return ContextRegistry.getThemeColorType();
    }

    public EmptyAutomationSelectorStyle() {
        // Shared reference strength, the same name for both name arguments, and both flags false.
        super("empty_automation_selector_style", 0, ReferenceStrength.SHARED, "empty_automation_selector_style", false, false);
    }

    protected void onLoad() {
    }

    @Override
    public void assignValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setEmptyLabel(ramContext, (ThemeColor)styleValue);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ramContext) {
        // An explicit cast to StyleValue, so a stored color that does not implement StyleValue
        // throws ClassCastException here; null passes.
        return (StyleValue) this.getEmptyLabel(ramContext);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext ramContext) {
        return this.getEmptyLabelState(ramContext);
    }

    @Override
    public StyleParameter getStyleParameter(ChangeContext ramContext) {
        return this.getEmptyLabelState(ramContext);
    }

    @Override
    public ObjectType getContextType() {
        // The context type is the AutomationColorState type from Platform; every helper above
        // casts the context to that class.
        return Platform.getAutomationColorStateType();
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setEmptyLabelColor(ramContext, (ThemeColor)styleValue);
    }

    @Override
    public void setValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setEmptyLabelHover(ramContext, (ThemeColor)styleValue);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ramContext) {
        return this.getEmptyLabelState(ramContext);
    }

    @Override
    public Object getValue(ChangeContext ramContext) {
        return this.getEmptyLabel(ramContext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return this.getValueType();
    }

    /**
     * The Object overload routes to the same setter-based path as the StyleValue overload; a
     * non-ThemeColor argument throws ClassCastException.
     */
    @Override
    public void setValue(ChangeContext ramContext, Object obj) {
        this.setEmptyLabelHover(ramContext, (ThemeColor)obj);
    }

    /**
     * The Object overload also requires a SharedColor, through setEmptyLabelColor's cast.
     */
    @Override
    public void setSharedValue(ChangeContext ramContext, Object obj) {
        this.setEmptyLabelColor(ramContext, (ThemeColor)obj);
    }
}
