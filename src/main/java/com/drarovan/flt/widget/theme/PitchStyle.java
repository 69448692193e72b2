/*
 * Declares the strong pitch_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The pitch style setting of a style group of the platform theme. */
public class PitchStyle extends StyleSetting {
    public PitchStyle() {
        super("pitch_style", 0, ReferenceStrength.STRONG, "pitch_style", false, false);
    }
}
