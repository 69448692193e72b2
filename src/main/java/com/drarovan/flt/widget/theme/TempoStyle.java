/*
 * Declares the strongly referenced "tempo_style" setting, passing its name twice, with 0 and both
 * flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The tempo style setting of a style group of the platform theme. */
public class TempoStyle extends StyleSetting {
    public TempoStyle() {
        super("tempo_style", 0, ReferenceStrength.STRONG, "tempo_style", false, false);
    }
}
