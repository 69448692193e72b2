/*
 * Declares the strong lane_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The lane style setting of a style group of the platform theme. */
public class LaneStyle extends StyleSetting {
    public LaneStyle() {
        super("lane_style", 0, ReferenceStrength.STRONG, "lane_style", false, false);
    }
}
