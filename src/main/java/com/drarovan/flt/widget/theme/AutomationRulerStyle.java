/*
 * Declares a style setting by strong reference, passing one name as first and fourth argument and
 * false for the last two.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation ruler style setting of a style group of the platform theme. */
public class AutomationRulerStyle extends StyleSetting {
    public AutomationRulerStyle() {
        super("automation_ruler_style", 0, ReferenceStrength.STRONG, "automation_ruler_style", false, false);
    }

    protected void onLoad() {
    }
}
