/*
 * Declares the strong pan_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The pan style setting of a style group of the platform theme. */
public class PanStyle extends StyleSetting {
    public PanStyle() {
        super("pan_style", 0, ReferenceStrength.STRONG, "pan_style", false, false);
    }
}
