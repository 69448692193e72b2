/*
 * Exposes an AutomationColorState held in the laneStyle slot of an OutputChooserState as a
 * StyleSetting. It has one write route, setValueBase, which stores the field directly. Reads go
 * through readLaneStyle, and a single getLaneBinding result serves the accessor, layout and
 * binding lookups. Unlike the Reference-valued settings in this package, it overrides no listener
 * methods and no alternate setters. Every typed method casts the ChangeContext to
 * OutputChooserState, so a context of another type throws ClassCastException.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.StateHolder;
import unnamed.StyleSetting;
import unnamed.ReferenceStrength;

public class AutomationLaneStyle
extends StyleSetting {
    public AutomationLaneStyle() {
        // Registered with STRONG reference strength and the identifier "automation_lane_style"
        // given twice.
        super("automation_lane_style", 0, ReferenceStrength.STRONG, "automation_lane_style", false, false);
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getSliderStyle();
    }

    /**
     * Stores the value directly in the laneStyle field with no notification call. The assert
     * guards against null only when assertions are enabled.
     */
    public void setLaneStyle(ChangeContext changeContext, AutomationColorState automationColorState) {
        assert (changeContext != null);
        OutputChooserState colorCycleState = (OutputChooserState)changeContext;
        colorCycleState.laneStyle = automationColorState;
    }

    /**
     * Reads via readLaneStyle rather than the field. getValue and getRawValue both return this
     * result.
     */
    public AutomationColorState getLaneStyle(ChangeContext changeContext) {
        assert (changeContext != null);
        OutputChooserState outputChooserState = (OutputChooserState)changeContext;
        return outputChooserState.readLaneStyle();
    }

    /**
     * The same BindingParameter is returned for getAccessor, getLayout and getBinding, so it must
     * satisfy all three return types.
     */
    public BindingParameter getLaneLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        OutputChooserState colorCycleState = (OutputChooserState)changeContext;
        return colorCycleState.getLaneBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return Platform.getTextFieldStyle();
    }

    protected void onSetup() {
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setLaneStyle(changeContext, (AutomationColorState)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getLaneStyle(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getLaneLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getLaneLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getLaneStyle(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getLaneLayout(changeContext);
    }
}
