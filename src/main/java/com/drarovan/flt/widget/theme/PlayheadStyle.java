/*
 * Declares the strong playhead_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The playhead style setting of a style group of the platform theme. */
public class PlayheadStyle extends StyleSetting {
    public PlayheadStyle() {
        super("playhead_style", 0, ReferenceStrength.STRONG, "playhead_style", false, false);
    }
}
