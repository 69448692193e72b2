/*
 * Gives a track's automation lane controls their styles: three style objects made with each lanes
 * theme and returned as the same instances on every call.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.CheckBoxStyle;

/** The looks of the automation lanes controls of a track: the pin toggle and check boxes, and the add-lane button. */
public class AutomationLanesTheme {
    private final unnamed.ToggleButtonStyle pinToggleStyle = new unnamed.ToggleButtonStyle();
    private final CheckBoxStyle pinCheckBoxStyle = new CheckBoxStyle();
    private final CheckBoxStyle showAllLanesStyle = new CheckBoxStyle();

    public unnamed.ToggleButtonStyle getPinToggleStyle() {
        return pinToggleStyle;
    }

    public CheckBoxStyle getPinCheckBoxStyle() {
        return pinCheckBoxStyle;
    }

    public CheckBoxStyle getShowAllLanesStyle() {
        return showAllLanesStyle;
    }

    /**
     * The add-lane button shares a library constant rather than a style this theme owns.
     */
    public ButtonStyle getAddLaneButtonStyle() {
        return ButtonStyle.BORDERLESS_BUTTON;
    }
}
