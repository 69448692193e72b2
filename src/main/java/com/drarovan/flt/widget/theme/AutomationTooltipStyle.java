/*
 * Creates a style setting with a strong reference, naming it once as key and once as fourth
 * argument, with both flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation tooltip style setting of a style group of the platform theme. */
public class AutomationTooltipStyle extends StyleSetting {
    public AutomationTooltipStyle() {
        super("automation_tooltip_style", 0, ReferenceStrength.STRONG, "automation_tooltip_style", false, false);
    }

    protected void onLoad() {
    }
}
