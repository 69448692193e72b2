/*
 * Exposes a Reference held in the frameColor slot of a BackgroundColorState through the generic
 * StyleSetting interface. Each generic override forwards to a typed method. Each typed method
 * first casts the ChangeContext to BackgroundColorState, so a context of any other type throws
 * ClassCastException. There are three write routes: a direct store into the field, a call to
 * applyFrameColor, and a call to setFrameEndpoint that also needs the value to be an EndpointRef.
 * Reads go through readFrameColor. Layout, accessor and binding lookups all return the same
 * getFrameBinding result.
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
import unnamed.EndpointRef;
import unnamed.ObjectType;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class ActionFrameColorProperty
extends StyleSetting {
    public ActionFrameColorProperty() {
        // Registers under the identifier "sected_action_frame_color", passed twice, with SHARED
        // reference strength.
        super("sected_action_frame_color", 0, ReferenceStrength.SHARED, "sected_action_frame_color", false, false);
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getListStyle();
    }

    /**
     * Writes the reference straight into the frameColor field and skips applyFrameColor and
     * setFrameEndpoint. Among the overrides, only setValueBase comes here.
     */
    public void setFrameColor(ChangeContext changeContext, Reference reference) {
        // The assert is checked only when the JVM runs with assertions enabled. Without it, a null
        // context passes the cast and then fails on the field write with a NullPointerException.
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.frameColor = reference;
    }

    /**
     * Reads through readFrameColor rather than the frameColor field. getValue and getRawValue both
     * return this result.
     */
    public Reference getFrameColor(ChangeContext changeContext) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        return backgroundColorState.readFrameColor();
    }

    /**
     * The cast requires the reference to be an EndpointRef, so any other Reference subtype throws
     * ClassCastException. Both setValueAlt and setRawValue route here.
     */
    public void setFrameColorAlt(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.setFrameEndpoint((EndpointRef)reference);
    }

    /**
     * Passes the reference to applyFrameColor. Both setValue and setRawValueAlt route here.
     */
    public void setFrameColorBase(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.applyFrameColor(reference);
    }

    @Override
    public void addChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.addFrameListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.removeFrameListener(changeListener);
    }

    /**
     * getAccessor, getLayout and getBinding all return this one object, so BindingParameter must
     * be assignable to StyleAccessor, StyleLayout and StyleBinding.
     */
    public BindingParameter getFrameLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        return backgroundColorState.getFrameBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return ContextRegistry.getDefaultType();
    }

    protected void onSetup() {
    }

    @Override
    public void setValue(ChangeContext changeContext, StyleValue styleValue) {
        this.setFrameColorBase(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueAlt(ChangeContext changeContext, StyleValue styleValue) {
        this.setFrameColorAlt(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setFrameColor(changeContext, (Reference)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getFrameColor(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getFrameLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public void setRawValueAlt(ChangeContext changeContext, Object object) {
        this.setFrameColorBase(changeContext, (Reference)object);
    }

    @Override
    public void setRawValue(ChangeContext changeContext, Object object) {
        this.setFrameColorAlt(changeContext, (Reference)object);
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getFrameLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getFrameColor(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getFrameLayout(changeContext);
    }
}
