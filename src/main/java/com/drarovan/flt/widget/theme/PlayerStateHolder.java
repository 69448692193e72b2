/*
 * Keeps a preview player's view, player value and drum pad styles. Each has a private store that
 * updates the field and tells the state's listeners. The ValueAccess constants pair each getter
 * with its store, and the parameter getters name a field for bindings. This class records none of
 * the three for undo.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

/** The style state of a preview player: its view, its player value and the styles of its drum pads. */
public class PlayerStateHolder extends ColorState {
    /**
     * These constants are the only route to the private store methods.
     */
    private static final ValueAccess VIEW = access(PlayerStateHolder::getView, (PlayerStateHolder s, BackgroundColorState v) -> s.storeView(v));
    private static final ValueAccess PLAYER_VALUE = access(PlayerStateHolder::getPlayerValue, (PlayerStateHolder s, PlayerValue v) -> s.storePlayerValue(v));
    private static final ValueAccess DRUM_PAD_STYLES = access(PlayerStateHolder::getDrumPadStyles, (PlayerStateHolder s, DrumPadStyleSet v) -> s.storeDrumPadStyles(v));
    BackgroundColorState view;
    PlayerValue playerValue;
    DrumPadStyleSet drumPadStyles;

    public BackgroundColorState getView() {
        return view;
    }

    private void storeView(BackgroundColorState value) {
        BackgroundColorState old = view;
        view = value;
        stateChanged(new BindingParameter(this, VIEW), value, old);
    }

    /**
     * Names the view field, even though the method name doesn't say so.
     */
    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, VIEW);
    }

    public PlayerValue getPlayerValue() {
        return playerValue;
    }

    /**
     * Reachable only through PLAYER_VALUE. No BindingParameter getter is given for this field.
     */
    private void storePlayerValue(PlayerValue value) {
        PlayerValue old = playerValue;
        playerValue = value;
        stateChanged(new BindingParameter(this, PLAYER_VALUE), value, old);
    }

    public DrumPadStyleSet getDrumPadStyles() {
        return drumPadStyles;
    }

    /**
     * Listeners get a new BindingParameter naming DRUM_PAD_STYLES, with the new and old values.
     */
    private void storeDrumPadStyles(DrumPadStyleSet value) {
        DrumPadStyleSet old = drumPadStyles;
        drumPadStyles = value;
        stateChanged(new BindingParameter(this, DRUM_PAD_STYLES), value, old);
    }

    public BindingParameter getDrumPadStylesParameter() {
        return new BindingParameter(this, DRUM_PAD_STYLES);
    }
}
