/*
 * Exposes the background color reference held in a BackgroundState as a style setting. Each method
 * taking a ChangeContext casts it to BackgroundState and forwards to it, either directly or
 * through a typed method. The untyped overrides cast StyleValue or Object to Reference and call
 * the typed methods. The set path writes the state's field directly, apply casts to EndpointRef
 * and calls the state's apply method, and update passes the value on to the state's update method.
 * The declared type comes from Platform, and the value type is the color type from
 * ContextRegistry.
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
import unnamed.ObjectType;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;
import unnamed.TypeDescriptor;

public class BackgroundColorStyle2 extends StyleSetting {

    public BackgroundColorStyle2() {
        super("background_color", 0, ReferenceStrength.SHARED, "background_color", false, false);
    }

    @Override
    public ObjectType getDeclaredType() {
        return Platform.getScrollPaneStyle();
    }

    public void setBackgroundColor(ChangeContext ctx, Reference value) {
        assert ctx != null;
        // Any other context type throws ClassCastException here; the assert above is only checked
        // when assertions are enabled.
        BackgroundState context = (BackgroundState) ctx;
        // Stores the reference without going through the state's apply or update methods.
        context.backgroundColor = value;
    }

    public Reference getBackgroundColor(ChangeContext ctx) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        return context.getBackgroundColor();
    }

    public void applyBackgroundColor(ChangeContext ctx, Reference value) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        // A null value passes the cast, but a non-null Reference that is not an EndpointRef throws
        // ClassCastException.
        context.applyBackgroundColor((EndpointRef) value);
    }

    public void updateBackgroundColor(ChangeContext ctx, Reference value) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        context.updateBackgroundColor(value);
    }

    @Override
    public void addListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        context.addListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        context.removeListener(listener);
    }

    public BindingParameter getBackgroundState(ChangeContext ctx) {
        assert ctx != null;
        BackgroundState context = (BackgroundState) ctx;
        // getValueBinding, getSettingBinding and getBindingSource all return this single
        // BindingParameter.
        return context.getBindingParameter();
    }

    @Override
    public ObjectType getTargetType() {
        return ContextRegistry.getColorType();
    }

    protected void onInitialize() {
    }

    // Untyped accessors delegating to the typed ones above.
    @Override
    public void updateStyleValue(ChangeContext ctx, StyleValue value) {
        // Casting to Reference throws ClassCastException for any other non-null StyleValue.
        updateBackgroundColor(ctx, (Reference) value);
    }

    @Override
    public void applyStyleValue(ChangeContext ctx, StyleValue value) {
        applyBackgroundColor(ctx, (Reference) value);
    }

    @Override
    public void setStyleValue(ChangeContext ctx, StyleValue value) {
        setBackgroundColor(ctx, (Reference) value);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ctx) {
        return getBackgroundColor(ctx);
    }

    @Override
    public ValueBinding getValueBinding(ChangeContext ctx) {
        return getBackgroundState(ctx);
    }

    @Override
    public TypeDescriptor getValueType() {
        // Value type and target type are the same object, so changing getTargetType changes both.
        return getTargetType();
    }

    @Override
    public void updateObjectValue(ChangeContext ctx, Object value) {
        updateBackgroundColor(ctx, (Reference) value);
    }

    @Override
    public void applyObjectValue(ChangeContext ctx, Object value) {
        applyBackgroundColor(ctx, (Reference) value);
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getBackgroundState(ctx);
    }

    @Override
    public Object getObjectValue(ChangeContext ctx) {
        // The Object read and the StyleValue read both return the same Reference from
        // getBackgroundColor.
        return getBackgroundColor(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getBackgroundState(ctx);
    }
}
