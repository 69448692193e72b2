/*
 * Keeps a play button's image and style and tells the state's listeners when either changes. The
 * image has only a private store, reached through BUTTON_IMAGE. The style can be recorded for undo
 * with setSource or set directly with setStyle.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.Device4;
import unnamed.PointerNode;
import unnamed.SourceHolder;

/** The style state of a play button: its image and its style. A set style is recorded, so it can be undone. */
public class PlayButtonState extends ColorState {
    private static final ValueAccess BUTTON_IMAGE = access(PlayButtonState::readButtonImage, (PlayButtonState s, PointerNode v) -> s.storeButtonImage(v));
    /**
     * The setter here is the public setStyle, so replaying an edit through STYLE also notifies
     * listeners.
     */
    private static final ValueAccess STYLE = access(PlayButtonState::getStyle, PlayButtonState::setStyle);
    PointerNode buttonImage;
    Device4 style;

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

    public Device4 getStyle() {
        return style;
    }

    /** Sets the style as an edit that can be undone. */
    public void setSource(SourceHolder value) {
        // Compares by reference. A SourceHolder that is not a Device4 fails the cast.
        if ((Device4) value != style) {
            // The new value is recorded as passed, before it is cast for storing.
            recordChange(STYLE, this, style, value);
            setStyle((Device4) value);
        }
    }

    /** Sets the style without recording an edit; listeners hear of it. */
    public void setStyle(Device4 value) {
        Device4 old = style;
        style = value;
        // The old value is read before it is overwritten, so listeners get both.
        stateChanged(getBindingParameter(), value, old);
    }

    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, STYLE);
    }
}
