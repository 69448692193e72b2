/*
 * Declares the warp style setting. Its constructor hands StyleSetting the name warp_style twice,
 * along with fixed arguments.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The warp style setting of a style group of the platform theme. */
public class WarpStyle extends StyleSetting {
    public WarpStyle() {
        super("warp_style", 0, ReferenceStrength.STRONG, "warp_style", false, false);
    }
}
