package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.PointerNode;

/** The style state of a play button: its image. */
public class PlayButtonState extends ColorState {
    private static final ValueAccess BUTTON_IMAGE = access(PlayButtonState::readButtonImage, (PlayButtonState s, PointerNode v) -> s.storeButtonImage(v));
    PointerNode buttonImage;

    public PointerNode readButtonImage() {
        return buttonImage;
    }

    private void storeButtonImage(PointerNode value) {
        PointerNode old = buttonImage;
        buttonImage = value;
        stateChanged(new BindingParameter(this, BUTTON_IMAGE), value, old);
    }

    public BindingParameter getButtonBinding() {
        return new BindingParameter(this, BUTTON_IMAGE);
    }
}
