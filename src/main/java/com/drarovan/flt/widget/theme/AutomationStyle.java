/*
 * Declares a strong style setting whose single name is both key and fourth argument, flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation style setting of a style group of the platform theme. */
public class AutomationStyle extends StyleSetting {
    public AutomationStyle() {
        super("automation_style", 0, ReferenceStrength.STRONG, "automation_style", false, false);
    }
}
