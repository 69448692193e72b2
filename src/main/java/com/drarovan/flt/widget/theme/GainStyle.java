/*
 * Declares the gain_style setting with STRONG reference strength and nothing beyond its
 * constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The gain style setting of a style group of the platform theme. */
public class GainStyle extends StyleSetting {
    public GainStyle() {
        super("gain_style", 0, ReferenceStrength.STRONG, "gain_style", false, false);
    }
}
