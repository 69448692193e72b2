/*
 * Declares a strong style setting whose one name is both its key and its fourth argument.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The band style setting of a style group of the platform theme. */
public class BandStyle extends StyleSetting {
    public BandStyle() {
        super("band_style", 0, ReferenceStrength.STRONG, "band_style", false, false);
    }
}
