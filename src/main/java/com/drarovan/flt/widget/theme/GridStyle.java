/*
 * Declares the strong grid_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The grid style setting of a style group of the platform theme. */
public class GridStyle extends StyleSetting {
    public GridStyle() {
        super("grid_style", 0, ReferenceStrength.STRONG, "grid_style", false, false);
    }
}
