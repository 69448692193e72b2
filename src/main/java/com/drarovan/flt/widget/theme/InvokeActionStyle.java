/*
 * Binds a style setting keyed "invoke_action_style" to a BackgroundColorState stored as the view
 * of a PlayerStateHolder context. Each typed accessor casts the ChangeContext to PlayerStateHolder
 * and reads or writes its view or binding parameter, and the generic StyleSetting overrides cast
 * and delegate to them. The setting reports itself as hidden, disabled and not selectable.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class InvokeActionStyle extends StyleSetting {


    /**
     * Set once in the static initializer; true when assertions are disabled for
     * PreviewPlayerContext, so the null checks below throw only with assertions enabled for that
     * class.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !PreviewPlayerContext.class.desiredAssertionStatus();
    }

    /**
     * Like isEnabled and isSelectable, always returns false, so callers that check these flags
     * treat the setting as hidden, disabled and not selectable.
     */
    @Override
    public boolean isVisible() {
            return false;
    }

    @Override
    public boolean isEnabled() {
            return false;
    }

    public InvokeActionStyle() {
        // Uses STRONG reference strength, with the same key for both string arguments.
        super("invoke_action_style", 0, ReferenceStrength.STRONG, "invoke_action_style", false, false);
    }


    @Override
    public boolean isSelectable() {
        return false;
    }


    @Override
    public ObjectType getDefaultType() {
        return Platform.getDropdownStyle();
    }

    /**
     * Writes the view field directly; a context that is not a PlayerStateHolder throws
     * ClassCastException.
     */
    public void setStyleValue(ChangeContext changeContext, BackgroundColorState styleValue) {
        if (!assertionsDisabled && changeContext == null) {
                throw new AssertionError();
        }
        ((PlayerStateHolder) changeContext).view = styleValue;
    }

    public BackgroundColorState getStyleValue(ChangeContext changeContext) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        return ((PlayerStateHolder) changeContext).getView();
    }

    public BindingParameter getStyleState(ChangeContext changeContext) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        return ((PlayerStateHolder) changeContext).getBindingParameter();
    }

    @Override
    public ObjectType getType() {
        // Returns the list style while getDefaultType returns the dropdown style; getState hands
        // out this same list style object.
        return Platform.getListStyle();
    }

    protected void onReset() {

    }

    /**
     * The only generic override here that writes: a StyleValue that is not a BackgroundColorState
     * throws ClassCastException, while null is stored as is.
     */
    @Override
    public void apply(ChangeContext context, StyleValue value) {
        setStyleValue(context, (BackgroundColorState) value);
    }

    @Override
    public StyleValue getValue(ChangeContext context) {
        return getStyleValue(context);
    }

    /**
     * getAccessor, getLayout and getBinding all return the same BindingParameter from the context.
     */
    @Override
    public StyleAccessor getAccessor(ChangeContext context) {
        return getStyleState(context);
    }

    @Override
    public StateHolder getState() {
        return getType();
    }

    @Override
    public StyleLayout getLayout(ChangeContext context) {
        return getStyleState(context);
    }

    @Override
    public Object getRawValue(ChangeContext context) {
        return getStyleValue(context);
    }

    @Override
    public StyleBinding getBinding(ChangeContext context) {
        return getStyleState(context);
    }
}
