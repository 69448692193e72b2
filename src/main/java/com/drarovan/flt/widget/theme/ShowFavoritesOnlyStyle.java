/*
 * Exposes the filter value of an AutomationColorState as a style setting. It uses the same context
 * type as AutomationChooserStyle but works only on the state's filter members. Typed methods cast
 * the ChangeContext to AutomationColorState and forward to the filter field, the filter getter,
 * apply and update methods, the filter listener methods, and getFilterBindingParameter. The
 * untyped overrides cast values to Parameter2 and call the typed methods. The set path assigns the
 * field directly, while apply and update go through the state.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BindingSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.SettingBinding;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueBinding;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import com.drarovan.flt.widget.theme.FilterEditor;
import unnamed.Parameter2;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

public class ShowFavoritesOnlyStyle extends unnamed.StyleSetting {
    public ShowFavoritesOnlyStyle() {
        super("show_favorites_only_style", 0, ReferenceStrength.SHARED, "show_favorites_only_style", false, false);
    }

    @Override
    public unnamed.ObjectType getDeclaredType() {
        // The declared type matches AutomationChooserStyle's, but the target and value type is the
        // filter type from ContextRegistry.
        return Platform.getTextFieldStyle();
    }

    public void setFilterValue(ChangeContext ctx, Parameter2 value) {
        assert ctx != null;
        // A context of any other type throws ClassCastException; the assert above is only checked
        // when assertions are enabled.
        AutomationColorState context = (AutomationColorState) ctx;
        // Writes the filter field directly, leaving the chooser field of the same state untouched.
        context.filterValue = value;
    }

    public Parameter2 getFilterValue(ChangeContext ctx) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        return context.getFilterValue();
    }

    public void applyFilterValue(ChangeContext ctx, Parameter2 value) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        // A null value passes the cast, but a non-null Parameter2 that is not a FilterEditor
        // throws ClassCastException.
        context.applyFilterValue((FilterEditor) value);
    }

    public void updateFilterValue(ChangeContext ctx, Parameter2 value) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        context.updateFilterValue(value);
    }

    @Override
    public void addListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        // Calls addFilterListener rather than addListener, so listeners added through this setting
        // go to the state's filter-specific method, not the one AutomationChooserStyle uses.
        context.addFilterListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        context.removeFilterListener(listener);
    }

    public BindingParameter getFilterState(ChangeContext ctx) {
        assert ctx != null;
        AutomationColorState context = (AutomationColorState) ctx;
        // The value, setting and source binding accessors return this filter BindingParameter, not
        // the chooser one from the same state.
        return context.getFilterBindingParameter();
    }

    @Override
    public unnamed.ObjectType getTargetType() {
        return ContextRegistry.getFilterType();
    }

    protected void onInitialize() {
    }

    // Untyped accessors delegating to the typed ones above.
    @Override
    public void updateStyleValue(ChangeContext ctx, StyleValue value) {
        updateFilterValue(ctx, (Parameter2) value);
    }

    @Override
    public void applyStyleValue(ChangeContext ctx, StyleValue value) {
        applyFilterValue(ctx, (Parameter2) value);
    }

    @Override
    public void setStyleValue(ChangeContext ctx, StyleValue value) {
        // Any non-null StyleValue that is not a Parameter2 throws ClassCastException here.
        setFilterValue(ctx, (Parameter2) value);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ctx) {
        return getFilterValue(ctx);
    }

    @Override
    public ValueBinding getValueBinding(ChangeContext ctx) {
        return getFilterState(ctx);
    }

    @Override
    public TypeDescriptor getValueType() {
        return getTargetType();
    }

    @Override
    public void updateObjectValue(ChangeContext ctx, Object value) {
        updateFilterValue(ctx, (Parameter2) value);
    }

    @Override
    public void applyObjectValue(ChangeContext ctx, Object value) {
        applyFilterValue(ctx, (Parameter2) value);
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getFilterState(ctx);
    }

    @Override
    public Object getObjectValue(ChangeContext ctx) {
        return getFilterValue(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getFilterState(ctx);
    }

    protected void onLoad() {
    }
}
