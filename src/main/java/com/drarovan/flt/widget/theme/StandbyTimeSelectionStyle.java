/*
 * Style setting whose value is a ThemeValuePair kept on a ColorState context with strong reference
 * strength, and which reports itself as not serialized. assignValue writes the state's field
 * directly, and setValue goes through the state's setter. setSharedValue casts to SharedValuePair
 * and goes through the state's shared setter. Reads, listener changes and the one BindingParameter
 * used for binding, parameter and layout all go through the same ColorState.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleParameter;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.SharedValuePair;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class StandbyTimeSelectionStyle extends StyleSetting {
    /**
     * True when assertions are disabled for TimelineStyle; the guards throw AssertionError on a
     * null context only while assertions are on.
     */
    static final boolean assertionsDisabled = !TimelineStyle.class.desiredAssertionStatus();

    /**
     * Listeners for this setting live on the ColorState.
     */
    @Override
    public void removeChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((ColorState)ramContext).removeStandbyTimeSelectionStyleListener(changeListener);
        }
    }

    @Override
    public void addChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((ColorState)ramContext).addStandbyTimeSelectionStyleListener(changeListener);
        }
    }

    /**
     * Plain route for both setValue overloads, through the state's setter.
     */
    public void setActiveFillStyle(ChangeContext ramContext, ThemeValuePair pair) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((ColorState)ramContext).setStandbyTimeSelectionStyle(pair);
        }
    }

    /**
     * Shared route for both setSharedValue overloads; the pair must be a SharedValuePair or the
     * cast throws ClassCastException.
     */
    public void setSharedFillStyle(ChangeContext ramContext, ThemeValuePair pair) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((ColorState)ramContext).setSharedStandbyTimeSelectionStyle((SharedValuePair)pair);
        }
    }

    /**
     * The same parameter object is returned for binding, parameter and layout.
     */
    public BindingParameter getBindingParameter(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((ColorState) ramContext).getStandbyTimeSelectionStyleParameter();
        }
    }

    @Override
    public ObjectType getValueType() {
        // The value type is whatever Platform.getSeparatorStyle() returns.
        return Platform.getSeparatorStyle();
    }

    /**
     * Read route behind getValue and getStyleValue, through the state's getter.
     */
    public ThemeValuePair getFillStyle(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((ColorState) ramContext).getStandbyTimeSelectionStyle();
        }
    }

    /**
     * Used only by assignValue; assigns the state's field directly, bypassing its setter.
     */
    public void setFillStyle(ChangeContext ramContext, ThemeValuePair pair) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((ColorState)ramContext).standbyTimeSelectionStyle = pair;
        }
    }

    public StandbyTimeSelectionStyle() {
        // Strong reference strength, unlike the shared brush and color settings, with the same
        // name for both name arguments and both flags false.
        super("standby_time_selection_style", 0, ReferenceStrength.STRONG, "standby_time_selection_style", false, false);
    }

    protected void onLoad() {
    }

    @Override
    public void assignValue(ChangeContext ramContext, StyleValue styleValue) {
        // Casts to ThemeValuePair; any other StyleValue throws ClassCastException.
        this.setFillStyle(ramContext, (ThemeValuePair)styleValue);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ramContext) {
        return this.getFillStyle(ramContext);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public StyleParameter getStyleParameter(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public ObjectType getContextType() {
        // The context type is the ColorState type from Platform, which every cast in this class
        // relies on.
        return Platform.getColorStateType();
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setSharedFillStyle(ramContext, (ThemeValuePair)styleValue);
    }

    @Override
    public void setValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setActiveFillStyle(ramContext, (ThemeValuePair)styleValue);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public Object getValue(ChangeContext ramContext) {
        return this.getFillStyle(ramContext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return this.getValueType();
    }

    @Override
    public void setValue(ChangeContext ramContext, Object obj) {
        this.setActiveFillStyle(ramContext, (ThemeValuePair)obj);
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, Object obj) {
        this.setSharedFillStyle(ramContext, (ThemeValuePair)obj);
    }

    @Override
    public boolean isSerialized() {
        // Marks this setting as not serialized.
        return false;
    }
}
