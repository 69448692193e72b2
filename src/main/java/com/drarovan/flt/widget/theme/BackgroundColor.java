/*
 * Exposes a Reference held in the backgroundColor slot of a BackgroundColorState through the
 * generic StyleSetting interface. It shares that state type with ActionFrameColorProperty but uses
 * the background-named field and methods. Generic overrides forward to typed methods, and each
 * typed method casts the ChangeContext to BackgroundColorState before use, so other context types
 * throw ClassCastException. There are three write routes: a direct field store,
 * applyBackgroundColor, and setBackgroundEndpoint, which needs an EndpointRef. Reads use
 * readBackgroundColor, and one getBackgroundBinding result answers the accessor, layout and
 * binding lookups.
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

public class BackgroundColor
extends StyleSetting {
    public BackgroundColor() {
        // SHARED reference strength, with "background_color" passed as both identifier arguments.
        super("background_color", 0, ReferenceStrength.SHARED, "background_color", false, false);
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getListStyle();
    }

    /**
     * Only setValueBase reaches this direct store into the backgroundColor field. It bypasses the
     * apply and endpoint routes.
     */
    public void setBackgroundColor(ChangeContext changeContext, Reference reference) {
        // Checked only with assertions enabled. Otherwise a null context casts to null and the
        // field write throws NullPointerException.
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.backgroundColor = reference;
    }

    /**
     * Returns readBackgroundColor's result rather than the raw field. getValue and getRawValue
     * both return this result.
     */
    public Reference getBackgroundColor(ChangeContext changeContext) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        return backgroundColorState.readBackgroundColor();
    }

    /**
     * The cast requires an EndpointRef, so a plain Reference throws ClassCastException. Both
     * setValueAlt and setRawValue come here.
     */
    public void setBackgroundColorAlt(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.setBackgroundEndpoint((EndpointRef)reference);
    }

    /**
     * Delegates to applyBackgroundColor. Both setValue and setRawValueAlt come here.
     */
    public void setBackgroundColorBase(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.applyBackgroundColor(reference);
    }

    @Override
    public void addChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.addBackgroundListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        backgroundColorState.removeBackgroundListener(changeListener);
    }

    /**
     * This one BindingParameter is returned by getAccessor, getLayout and getBinding, so it must
     * be assignable to each of those types.
     */
    public BindingParameter getBackgroundLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        BackgroundColorState backgroundColorState = (BackgroundColorState)changeContext;
        return backgroundColorState.getBackgroundBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return ContextRegistry.getDefaultType();
    }

    protected void onSetup() {
    }

    @Override
    public void setValue(ChangeContext changeContext, StyleValue styleValue) {
        this.setBackgroundColorBase(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueAlt(ChangeContext changeContext, StyleValue styleValue) {
        this.setBackgroundColorAlt(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setBackgroundColor(changeContext, (Reference)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getBackgroundColor(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getBackgroundLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public void setRawValueAlt(ChangeContext changeContext, Object object) {
        this.setBackgroundColorBase(changeContext, (Reference)object);
    }

    @Override
    public void setRawValue(ChangeContext changeContext, Object object) {
        this.setBackgroundColorAlt(changeContext, (Reference)object);
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getBackgroundLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getBackgroundColor(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getBackgroundLayout(changeContext);
    }
}
