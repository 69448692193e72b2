/*
 * Declares a strong style setting whose one name is passed as key and again as fourth argument,
 * both boolean flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation label style setting of a style group of the platform theme. */
public class AutomationLabelStyle extends StyleSetting {
    public AutomationLabelStyle() {
        super("automation_label_style", 0, ReferenceStrength.STRONG, "automation_label_style", false, false);
    }

    protected void onLoad() {
    }
}
