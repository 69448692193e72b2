/*
 * Registers a strong style setting under a single name used as its key and again as its fourth
 * argument, flags both false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation scrollbar style setting of a style group of the platform theme. */
public class AutomationScrollbarStyle extends StyleSetting {
    public AutomationScrollbarStyle() {
        super("automation_scrollbar_style", 0, ReferenceStrength.STRONG, "automation_scrollbar_style", false, false);
    }

    protected void onLoad() {
    }
}
