/*
 * Exposes the chooser value held in an AutomationColorState as a style setting, so generic code
 * that only knows ChangeContext, StyleValue or Object can read, write and observe it. Each method
 * taking a ChangeContext casts it to AutomationColorState and forwards to one of its members,
 * either directly or through a typed method. The untyped overrides further down cast the value to
 * ChooserValue and then call those typed methods. The set path writes the state's field directly,
 * while apply and update go through the state's own methods. One BindingParameter from the state
 * backs the value, setting and source binding views.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BindingSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.SettingBinding;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueBinding;
import unnamed.ChangeListener;
import com.drarovan.flt.widget.theme.ChooserEditor;
import com.drarovan.flt.widget.theme.ChooserValue;
import unnamed.ContextRegistry;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

public class AutomationChooserStyle extends unnamed.StyleSetting {
    public AutomationChooserStyle() {
        super("automation_chooser_style", 0, ReferenceStrength.SHARED, "automation_chooser_style", false, false);
    }

    @Override
    public unnamed.ObjectType getDeclaredType() {
        // The declared type comes from Platform, while getTargetType, and so getValueType, report
        // the chooser type from ContextRegistry.
        return Platform.getTextFieldStyle();
    }

    public void setChooserValue(ChangeContext ctx, ChooserValue value) {
        assert ctx != null;
        // A context that is not an AutomationColorState fails here with ClassCastException; the
        // assert above is only checked when assertions are enabled.
        AutomationColorState context = (AutomationColorState) ctx;
        // Assigns the field directly, without going through the state's apply or update methods.
        context.chooserValue = value;
    }

    public ChooserValue getChooserValue(ChangeContext ctx) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        return context.getChooserValue();
    }

    public void applyChooserValue(ChangeContext ctx, ChooserValue value) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        // A null value passes this cast, but a non-null ChooserValue that is not a ChooserEditor
        // throws ClassCastException.
        context.applyChooserValue((ChooserEditor) value);
    }

    public void updateChooserValue(ChangeContext ctx, ChooserValue value) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        context.updateChooserValue(value);
    }

    @Override
    public void addListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        context.addListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        context.removeListener(listener);
    }

    public BindingParameter getChooserState(ChangeContext ctx) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        // getValueBinding, getSettingBinding and getBindingSource return this object unchanged, so
        // all three views share it.
        return context.getBindingParameter();
    }

    @Override
    public unnamed.ObjectType getTargetType() {
        return ContextRegistry.getChooserType();
    }

    protected void onInitialize() {
    }

    // Untyped accessors delegating to the typed ones above.
    @Override
    public void updateStyleValue(ChangeContext ctx, StyleValue value) {
        // A non-null value that is not a ChooserValue throws ClassCastException here, before the
        // context is touched.
        updateChooserValue(ctx, (ChooserValue) value);
    }

    @Override
    public void applyStyleValue(ChangeContext ctx, StyleValue value) {
        applyChooserValue(ctx, (ChooserValue) value);
    }

    @Override
    public void setStyleValue(ChangeContext ctx, StyleValue value) {
        setChooserValue(ctx, (ChooserValue) value);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ctx) {
        return getChooserValue(ctx);
    }

    @Override
    public ValueBinding getValueBinding(ChangeContext ctx) {
        return getChooserState(ctx);
    }

    @Override
    public TypeDescriptor getValueType() {
        return getTargetType();
    }

    @Override
    public void updateObjectValue(ChangeContext ctx, Object value) {
        updateChooserValue(ctx, (ChooserValue) value);
    }

    @Override
    public void applyObjectValue(ChangeContext ctx, Object value) {
        applyChooserValue(ctx, (ChooserValue) value);
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getChooserState(ctx);
    }

    @Override
    public Object getObjectValue(ChangeContext ctx) {
        return getChooserValue(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getChooserState(ctx);
    }

    protected void onLoad() {
    }
}
