/*
 * Exposes a Reference held in the portColor slot of a DesktopBorderState through the generic
 * StyleSetting interface. Generic overrides forward to typed methods, and each typed method casts
 * the ChangeContext to DesktopBorderState, so other context types throw ClassCastException. There
 * are three write routes: a direct field store, applyPortColor via setPortColorSource, and
 * setPortEndpoint, which needs an EndpointRef. Reads use readPortColor, listeners live on the
 * state, and one getPortBinding result serves the accessor, layout and binding lookups.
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

public class PortColor
extends StyleSetting {
    public PortColor() {
        // SHARED reference strength, with "port_color" as both identifier arguments.
        super("port_color", 0, ReferenceStrength.SHARED, "port_color", false, false);
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getButtonStyle();
    }

    /**
     * Direct store into the portColor field. Among the overrides, only setValueBase reaches it.
     */
    public void setPortColor(ChangeContext changeContext, Reference reference) {
        // Only enforced with assertions enabled. A null context otherwise casts to null and the
        // field write throws NullPointerException.
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        desktopBorderState.portColor = reference;
    }

    /**
     * Reads via readPortColor rather than the field. getValue and getRawValue both return this
     * result.
     */
    public Reference getPortColor(ChangeContext changeContext) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        return desktopBorderState.readPortColor();
    }

    /**
     * The reference must be an EndpointRef, or the cast throws ClassCastException. Both
     * setValueAlt and setRawValue route here.
     */
    public void setPortColorAlt(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        desktopBorderState.setPortEndpoint((EndpointRef)reference);
    }

    /**
     * Delegates to applyPortColor. Both setValue and setRawValueAlt route here.
     */
    public void setPortColorSource(ChangeContext changeContext, Reference reference) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        desktopBorderState.applyPortColor(reference);
    }

    @Override
    public void addChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        desktopBorderState.addPortListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        desktopBorderState.removePortListener(changeListener);
    }

    /**
     * The same BindingParameter is returned as StyleAccessor, StyleLayout and StyleBinding by the
     * three lookups below.
     */
    public BindingParameter getPortLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        DesktopBorderState desktopBorderState = (DesktopBorderState)changeContext;
        return desktopBorderState.getPortBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return ContextRegistry.getDefaultType();
    }

    protected void onSetup() {
    }

    @Override
    public void setValue(ChangeContext changeContext, StyleValue styleValue) {
        this.setPortColorSource(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueAlt(ChangeContext changeContext, StyleValue styleValue) {
        this.setPortColorAlt(changeContext, (Reference)styleValue);
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setPortColor(changeContext, (Reference)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getPortColor(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getPortLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public void setRawValueAlt(ChangeContext changeContext, Object object) {
        this.setPortColorSource(changeContext, (Reference)object);
    }

    @Override
    public void setRawValue(ChangeContext changeContext, Object object) {
        this.setPortColorAlt(changeContext, (Reference)object);
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getPortLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getPortColor(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getPortLayout(changeContext);
    }
}
