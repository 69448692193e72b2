/*
 * Exposes a Parameter2 held in the checkboxState slot of a GradientState as a StyleSetting.
 * Generic overrides forward to typed methods. Each typed method casts the ChangeContext to
 * GradientState, so a context of another type throws ClassCastException. There are three write
 * routes: a direct field store, applyCheckboxState, and setCheckboxEditor, which accepts the value
 * only if it is a FilterEditor. Reads use readCheckboxState, listeners are registered on the
 * state, and a single getCheckboxBinding result serves the accessor, layout and binding lookups.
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

public class InsertionCheckboxStyle
extends StyleSetting {
    public InsertionCheckboxStyle() {
        // STRONG reference strength, with "insertion_checkbox_style" as both identifier arguments.
        super("insertion_checkbox_style", 0, ReferenceStrength.STRONG, "insertion_checkbox_style", false, false);
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getDialogStyle();
    }

    /**
     * Direct store into the checkboxState field. Among the overrides, only setValueBase reaches
     * it.
     */
    public void setCheckboxState(ChangeContext changeContext, Parameter2 parameter2) {
        // Evaluated only when assertions are enabled. Without it, a null context casts to null and
        // the field write throws NullPointerException.
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        gradientState.checkboxState = parameter2;
    }

    /**
     * Reads through readCheckboxState. getValue and getRawValue both return this result.
     */
    public Parameter2 getCheckboxState(ChangeContext changeContext) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        return gradientState.readCheckboxState();
    }

    /**
     * The value must be a FilterEditor, or this cast throws ClassCastException. Both setValueAlt
     * and setRawValue route here.
     */
    public void setCheckboxStateAlt(ChangeContext changeContext, Parameter2 parameter2) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        gradientState.setCheckboxEditor((FilterEditor)parameter2);
    }

    /**
     * Passes the value to applyCheckboxState. Both setValue and setRawValueAlt route here.
     */
    public void setCheckboxStateBase(ChangeContext changeContext, Parameter2 parameter2) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        gradientState.applyCheckboxState(parameter2);
    }

    @Override
    public void addChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        gradientState.addCheckboxListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        gradientState.removeCheckboxListener(changeListener);
    }

    /**
     * The returned BindingParameter doubles as StyleAccessor, StyleLayout and StyleBinding for the
     * three lookups below.
     */
    public BindingParameter getCheckboxLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        GradientState gradientState = (GradientState)changeContext;
        return gradientState.getCheckboxBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return ContextRegistry.getCheckboxType();
    }

    protected void onSetup() {
    }

    @Override
    public void setValue(ChangeContext changeContext, StyleValue styleValue) {
        this.setCheckboxStateBase(changeContext, (Parameter2)styleValue);
    }

    @Override
    public void setValueAlt(ChangeContext changeContext, StyleValue styleValue) {
        this.setCheckboxStateAlt(changeContext, (Parameter2)styleValue);
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setCheckboxState(changeContext, (Parameter2)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getCheckboxState(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getCheckboxLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public void setRawValueAlt(ChangeContext changeContext, Object object) {
        this.setCheckboxStateBase(changeContext, (Parameter2)object);
    }

    @Override
    public void setRawValue(ChangeContext changeContext, Object object) {
        this.setCheckboxStateAlt(changeContext, (Parameter2)object);
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getCheckboxLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getCheckboxState(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getCheckboxLayout(changeContext);
    }
}
