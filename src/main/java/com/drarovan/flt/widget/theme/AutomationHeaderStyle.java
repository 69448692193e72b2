/*
 * Creates one style setting held by strong reference; its single name is both first and fourth
 * constructor argument, with two false flags.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation header style setting of a style group of the platform theme. */
public class AutomationHeaderStyle extends StyleSetting {
    public AutomationHeaderStyle() {
        super("automation_header_style", 0, ReferenceStrength.STRONG, "automation_header_style", false, false);
    }

    protected void onLoad() {
    }
}
