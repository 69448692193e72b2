/*
 * Registers a style setting held strongly, its one name given as key and again as fourth argument,
 * and false for both flags.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation point style setting of a style group of the platform theme. */
public class AutomationPointStyle extends StyleSetting {
    public AutomationPointStyle() {
        super("automation_point_style", 0, ReferenceStrength.STRONG, "automation_point_style", false, false);
    }

    protected void onLoad() {
    }
}
