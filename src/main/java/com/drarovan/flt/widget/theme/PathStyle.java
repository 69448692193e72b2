/*
 * Declares the strong path_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The path style setting of a style group of the platform theme. */
public class PathStyle extends StyleSetting {
    public PathStyle() {
        super("path_style", 0, ReferenceStrength.STRONG, "path_style", false, false);
    }
}
