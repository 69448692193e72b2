/*
 * Registers a strongly referenced style setting, passing the same name as first and fourth
 * argument.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The beat style setting of a style group of the platform theme. */
public class BeatStyle extends StyleSetting {
    public BeatStyle() {
        super("beat_style", 0, ReferenceStrength.STRONG, "beat_style", false, false);
    }
}
