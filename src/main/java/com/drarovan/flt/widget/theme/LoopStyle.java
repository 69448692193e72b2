/*
 * Declares the strong loop_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The loop style setting of a style group of the platform theme. */
public class LoopStyle extends StyleSetting {
    public LoopStyle() {
        super("loop_style", 0, ReferenceStrength.STRONG, "loop_style", false, false);
    }
}
