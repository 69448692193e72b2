/*
 * Declares the strongly referenced "track_style" setting, passing its name twice, with 0 and both
 * flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The track style setting of a style group of the platform theme. */
public class TrackStyle extends StyleSetting {
    public TrackStyle() {
        super("track_style", 0, ReferenceStrength.STRONG, "track_style", false, false);
    }
}
