/*
 * Declares the strongly referenced "range_style" setting, passing its name twice, with 0 and both
 * flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The range style setting of a style group of the platform theme. */
public class RangeStyle extends StyleSetting {
    public RangeStyle() {
        super("range_style", 0, ReferenceStrength.STRONG, "range_style", false, false);
    }
}
