/*
 * Adapts a StyleSetting to a value of type Parameter2 that is kept on the AutomationColorState
 * behind each ChangeContext. Each typed method casts the context to AutomationColorState and reads
 * or writes that object, so the setting holds no per-context data of its own. The generic
 * overrides cast their value argument to Parameter2 and forward to the typed methods. A context or
 * value of any other type therefore fails with a ClassCastException.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import com.drarovan.flt.widget.theme.FilterEditor;
import unnamed.ObjectType;
import unnamed.Parameter2;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class FavoriteStyle extends StyleSetting {

    /**
     * True when assertions are off for AutomationLaneStyle2, so the null-context checks below run
     * only when assertions are enabled for that class; otherwise a null context passes the cast
     * and fails with a NullPointerException when the state is used.
     */
    static final boolean assertionsDisabled = !AutomationLaneStyle2.class.desiredAssertionStatus();

    public FavoriteStyle() {
        // Passes the name string twice, along with index 0, a shared reference strength and two
        // false flags, to the StyleSetting constructor.
        super("favorite_style", 0, ReferenceStrength.SHARED, "favorite_style", false, false);
    }

    @Override
    public ObjectType getDefaultType() {
        return Platform.getTextFieldStyle();
    }

    /**
     * Assigns the filterValue field directly, whereas applyStyle goes through setFilterValue;
     * apply routes here and setValue routes to applyStyle.
     */
    public void setStyleValue(ChangeContext context, Parameter2 value) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) context).filterValue = value;
    }

    public Parameter2 getStyleValue(ChangeContext context) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        return ((AutomationColorState) context).getFilterValue();
    }

    /**
     * The value must also be a FilterEditor, or the second cast throws ClassCastException.
     */
    public void setStyleTarget(ChangeContext context, Parameter2 value) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) context).setFilterEditor((FilterEditor) value);
    }

    public void applyStyle(ChangeContext context, Parameter2 value) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) context).setFilterValue(value);
    }

    @Override
    public void addChangeListener(ChangeContext context, ChangeListener changeListener) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) context).addChangeListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext context, ChangeListener changeListener) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) context).removeChangeListener(changeListener);
    }

    /**
     * A single BindingParameter serves as accessor, layout and binding, since getAccessor,
     * getLayout and getBinding all return it.
     */
    public BindingParameter getStyleState(ChangeContext context) {
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        return ((AutomationColorState) context).getBindingParameter();
    }

    @Override
    public ObjectType getType() {
        return ContextRegistry.getType();
    }

    /**
     * Nothing to clear on reset, because the value lives on each context's state rather than on
     * the setting.
     */
    protected void onReset() {

    }

    @Override
    public void setValue(ChangeContext context, StyleValue value) {
        applyStyle(context, (Parameter2) value);
    }

    @Override
    public void setTarget(ChangeContext context, StyleValue target) {
        setStyleTarget(context, (Parameter2) target);
    }

    @Override
    public void apply(ChangeContext context, StyleValue value) {
        setStyleValue(context, (Parameter2) value);
    }

    @Override
    public StyleValue getValue(ChangeContext context) {
        return getStyleValue(context);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext context) {
        return getStyleState(context);
    }

    @Override
    public StateHolder getState() {
        // Reports the same ObjectType as getType.
        return getType();
    }

    /**
     * The Object overloads mirror the StyleValue ones, so setTarget reaches setStyleTarget and
     * setValue reaches applyStyle.
     */
    @Override
    public void setTarget(ChangeContext context, Object value) {
        setStyleTarget(context, (Parameter2) value);
    }

    @Override
    public void setValue(ChangeContext context, Object value) {
        applyStyle(context, (Parameter2) value);
    }

    @Override
    public StyleLayout getLayout(ChangeContext context) {
        return getStyleState(context);
    }

    /**
     * Returns the same value as getValue, typed as Object.
     */
    @Override
    public Object getRawValue(ChangeContext context) {
        return getStyleValue(context);
    }

    @Override
    public StyleBinding getBinding(ChangeContext context) {
        return getStyleState(context);
    }

    /**
     * Loading needs no work, because the setting keeps no data of its own.
     */
    protected void onLoad() {
    }
}
