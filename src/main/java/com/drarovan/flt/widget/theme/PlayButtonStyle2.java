/*
 * Exposes a PointerNode held in the buttonImage slot of a PlayButtonState as a read-mostly
 * StyleSetting. Its only write route is setValueBase, which stores the field directly. Reads go
 * through readButtonImage, and a single getButtonBinding result answers the accessor, layout and
 * binding lookups. It overrides no listener or alternate setter methods. Each typed method casts
 * the ChangeContext to PlayButtonState, so other context types throw ClassCastException.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.PointerNode;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class PlayButtonStyle2
extends StyleSetting {
    public PlayButtonStyle2() {
        // STRONG reference strength, with "play_button_style" passed as both identifier arguments.
        super("play_button_style", 0, ReferenceStrength.STRONG, "play_button_style", false, false);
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
    public boolean isOptional() {
        return false;
    }

    @Override
    public ObjectType getStyleType() {
        return Platform.getTabStyle();
    }

    /**
     * Direct field store with no notification call. The assert catches a null context only when
     * assertions are enabled; otherwise the field write throws NullPointerException.
     */
    public void setButtonImage(ChangeContext changeContext, PointerNode pointerNode) {
        assert (changeContext != null);
        PlayButtonState playButtonState = (PlayButtonState)changeContext;
        playButtonState.buttonImage = pointerNode;
    }

    /**
     * Reads through readButtonImage. getValue and getRawValue both return this result.
     */
    public PointerNode getButtonImage(ChangeContext changeContext) {
        assert (changeContext != null);
        PlayButtonState buttonState = (PlayButtonState)changeContext;
        return buttonState.readButtonImage();
    }

    /**
     * One BindingParameter serves getAccessor, getLayout and getBinding, so it must be assignable
     * to all three return types.
     */
    public BindingParameter getButtonLayout(ChangeContext changeContext) {
        assert (changeContext != null);
        PlayButtonState playButtonState = (PlayButtonState)changeContext;
        return playButtonState.getButtonBinding();
    }

    @Override
    public ObjectType getDefaultType() {
        return ContextRegistry.getPlayType();
    }

    protected void onSetup() {
    }

    @Override
    public void setValueBase(ChangeContext changeContext, StyleValue styleValue) {
        this.setButtonImage(changeContext, (PointerNode)styleValue);
    }

    @Override
    public StyleValue getValue(ChangeContext changeContext) {
        return this.getButtonImage(changeContext);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext changeContext) {
        return this.getButtonLayout(changeContext);
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getDefaultType();
    }

    @Override
    public StyleLayout getLayout(ChangeContext changeContext) {
        return this.getButtonLayout(changeContext);
    }

    @Override
    public Object getRawValue(ChangeContext changeContext) {
        return this.getButtonImage(changeContext);
    }

    @Override
    public StyleBinding getBinding(ChangeContext changeContext) {
        return this.getButtonLayout(changeContext);
    }
}
