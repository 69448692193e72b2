/*
 * Defines a style setting with a strong reference, registered under one name that serves as both
 * its key and its fourth argument.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation curve style setting of a style group of the platform theme. */
public class AutomationCurveStyle extends StyleSetting {
    public AutomationCurveStyle() {
        super("automation_curve_style", 0, ReferenceStrength.STRONG, "automation_curve_style", false, false);
    }

    protected void onLoad() {
    }
}
