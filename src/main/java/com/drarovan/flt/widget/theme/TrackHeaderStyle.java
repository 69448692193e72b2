/*
 * Declares the strongly referenced "track_header_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The track header style setting of a style group of the platform theme. */
public class TrackHeaderStyle extends StyleSetting {
    public TrackHeaderStyle() {
        super("track_header_style", 0, ReferenceStrength.STRONG, "track_header_style", false, false);
    }

    protected void onReset() {
    }
}
