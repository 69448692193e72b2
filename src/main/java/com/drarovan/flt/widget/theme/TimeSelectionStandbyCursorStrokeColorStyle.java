/*
 * Exposes the color reference held in a ColorState as a style setting, with the same shape as
 * BackgroundColorStyle2. Typed methods cast the ChangeContext to ColorState and forward to it. The
 * untyped overrides cast values to Reference and call the typed methods. The set path assigns the
 * state's field directly, apply casts to EndpointRef first, and update passes the value through.
 * The declared type comes from Platform.getDefaultItemStyle, and the value type is the color type
 * from ContextRegistry.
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
import unnamed.EndpointRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

public class TimeSelectionStandbyCursorStrokeColorStyle extends unnamed.StyleSetting {
    public TimeSelectionStandbyCursorStrokeColorStyle() {
        super("time_selection_standby_cursor_stroke_color", 0, ReferenceStrength.SHARED,
                "time_selection_standby_cursor_stroke_color", false, false);
    }

    @Override
    public unnamed.ObjectType getDeclaredType() {
        return Platform.getDefaultItemStyle();
    }

    public void setColorValue(ChangeContext ctx, Reference value) {
        assert ctx != null;
        // A context that is not a ColorState throws ClassCastException; the assert above is only
        // checked when assertions are enabled.
        ColorState context = (ColorState) ctx;
        // Stores the reference without calling the state's apply or update methods.
        context.colorValue = value;
    }

    public Reference getColorValue(ChangeContext ctx) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        return context.getColorValue();
    }

    public void applyColorValue(ChangeContext ctx, Reference value) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        // A null value passes the cast, but a non-null Reference that is not an EndpointRef throws
        // ClassCastException.
        context.applyColorValue((EndpointRef) value);
    }

    public void updateColorValue(ChangeContext ctx, Reference value) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        context.updateColorValue(value);
    }

    @Override
    public void addListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        context.addListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        context.removeListener(listener);
    }

    public BindingParameter getColorState(ChangeContext ctx) {
        assert ctx != null;
        ColorState context = (ColorState) ctx;
        // getValueBinding, getSettingBinding and getBindingSource all return this one
        // BindingParameter.
        return context.getBindingParameter();
    }

    @Override
    public unnamed.ObjectType getTargetType() {
        return ContextRegistry.getColorType();
    }

    protected void onInitialize() {
    }

    // Untyped accessors delegating to the typed ones above.
    @Override
    public void updateStyleValue(ChangeContext ctx, StyleValue value) {
        updateColorValue(ctx, (Reference) value);
    }

    @Override
    public void applyStyleValue(ChangeContext ctx, StyleValue value) {
        applyColorValue(ctx, (Reference) value);
    }

    @Override
    public void setStyleValue(ChangeContext ctx, StyleValue value) {
        setColorValue(ctx, (Reference) value);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ctx) {
        return getColorValue(ctx);
    }

    @Override
    public ValueBinding getValueBinding(ChangeContext ctx) {
        return getColorState(ctx);
    }

    @Override
    public TypeDescriptor getValueType() {
        // Returns the same object as getTargetType, so the two cannot differ.
        return getTargetType();
    }

    @Override
    public void updateObjectValue(ChangeContext ctx, Object value) {
        updateColorValue(ctx, (Reference) value);
    }

    @Override
    public void applyObjectValue(ChangeContext ctx, Object value) {
        // Object input is cast to Reference here and then to EndpointRef inside applyColorValue,
        // so a non-null value must pass both casts.
        applyColorValue(ctx, (Reference) value);
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getColorState(ctx);
    }

    @Override
    public Object getObjectValue(ChangeContext ctx) {
        // The Object getter and the StyleValue getter return the same Reference from
        // getColorValue.
        return getColorValue(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getColorState(ctx);
    }
}
