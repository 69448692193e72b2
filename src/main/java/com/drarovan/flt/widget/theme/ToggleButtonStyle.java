/*
 * Provides the toggle button style as a style setting whose value is kept in a GridFieldState
 * context. Each method that takes a context casts it to GridFieldState and reads or updates the
 * toggle style, its base and hover values, the listeners or the fill held there, so the setting
 * has no per-context fields. The generic StyleSetting setters cast to ToggleButtonStyleValue and
 * call the typed setters, and the generic getters return getToggleStyle or getFill. The value type
 * is ContextRegistry.PRE(), and setUpDefaults is empty.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.ToggleButtonStyleValue;
import unnamed.ContextRegistry;
import unnamed.FilterStyleEditor;

public class ToggleButtonStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !ToggleButtonStyleHost.class.desiredAssertionStatus();

    public ToggleButtonStyle() {
        // A single string is both name and key; SHARED sets the reference strength, and the 0 and
        // the two false flags reach StyleSetting unchanged.
        super("toggle_button_style", 0, ReferenceStrength.SHARED, "toggle_button_style", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getGridStyle();
    }

    /**
     * Assigns toggleButtonStyle on the state directly, while getToggleStyle reads through
     * getToggleButtonStyle(). A context that is not a GridFieldState throws ClassCastException.
     */
    public void setToggleStyle(final ChangeContext changecontext, final ToggleButtonStyleValue togglebuttonstylevalue) {
        // Enabled assertions turn a null context into AssertionError here. Disabled, the null
        // passes the cast and the field write throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((GridFieldState) changecontext).toggleButtonStyle = togglebuttonstylevalue;
            return;
        }
    }

    public ToggleButtonStyleValue getToggleStyle(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((GridFieldState) changecontext).getToggleButtonStyle();
        }
    }

    /**
     * Only a FilterStyleEditor survives the cast, although the parameter is a
     * ToggleButtonStyleValue. Other values throw ClassCastException before the state is touched.
     */
    public void setBaseToggleStyle(final ChangeContext changecontext, final ToggleButtonStyleValue togglebuttonstylevalue) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((GridFieldState) changecontext).setBaseToggleButtonStyle((FilterStyleEditor) togglebuttonstylevalue);
            return;
        }
    }

    /**
     * The hover value is stored without narrowing.
     */
    public void setHoverToggleStyle(final ChangeContext changecontext, final ToggleButtonStyleValue togglebuttonstylevalue) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((GridFieldState) changecontext).setHoverToggleButtonStyle(togglebuttonstylevalue);
            return;
        }
    }

    /**
     * The listener is registered on the context's GridFieldState, not held by this setting.
     */
    @Override
    public void addChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((GridFieldState) changecontext).addToggleButtonStyleListener(changelistener);
            return;
        }
    }

    @Override
    public void removeChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((GridFieldState) changecontext).removeToggleButtonStyleListener(changelistener);
            return;
        }
    }

    /**
     * Returned as the accessor, layout and binding below, so the BindingParameter must work as
     * StyleAccessor, StyleLayout and StyleBinding alike.
     */
    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((GridFieldState) changecontext).getToggleButtonStyleFill();
        }
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.PRE();
    }

    protected void setUpDefaults() {
    }

    /**
     * A StyleValue that is not a ToggleButtonStyleValue throws ClassCastException, and the base
     * path below also needs a FilterStyleEditor.
     */
    @Override
    public void setHoverStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setHoverToggleStyle(changecontext, (ToggleButtonStyleValue) stylevalue);
    }

    @Override
    public void setBaseStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBaseToggleStyle(changecontext, (ToggleButtonStyleValue) stylevalue);
    }

    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setToggleStyle(changecontext, (ToggleButtonStyleValue) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getToggleStyle(changecontext);
    }

    @Override
    public StyleAccessor getStyleAccessor(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return getValueType();
    }

    /**
     * Object-typed counterparts of the hover and base setters, with the same casts and the same
     * exceptions for wrongly typed values.
     */
    @Override
    public void setHoverValue(final ChangeContext changecontext, final Object obj) {
        setHoverToggleStyle(changecontext, (ToggleButtonStyleValue) obj);
    }

    @Override
    public void setBaseValue(final ChangeContext changecontext, final Object obj) {
        setBaseToggleStyle(changecontext, (ToggleButtonStyleValue) obj);
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getToggleStyle(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }
}
