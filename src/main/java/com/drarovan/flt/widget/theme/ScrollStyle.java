/*
 * Declares the strongly referenced "scroll_style" setting, passing its name twice, with 0 and both
 * flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The scroll style setting of a style group of the platform theme. */
public class ScrollStyle extends StyleSetting {
    public ScrollStyle() {
        super("scroll_style", 0, ReferenceStrength.STRONG, "scroll_style", false, false);
    }
}
