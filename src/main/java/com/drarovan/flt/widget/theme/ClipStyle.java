/*
 * Declares a strong style setting whose single name serves as key and fourth argument.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The clip style setting of a style group of the platform theme. */
public class ClipStyle extends StyleSetting {
    public ClipStyle() {
        super("clip_style", 0, ReferenceStrength.STRONG, "clip_style", false, false);
    }
}
