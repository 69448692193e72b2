/*
 * Creates a strongly referenced style setting whose name serves as key and fourth argument, both
 * trailing flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation rule style setting of a style group of the platform theme. */
public class AutomationRuleStyle extends StyleSetting {
    public AutomationRuleStyle() {
        super("automation_rule_style", 0, ReferenceStrength.STRONG, "automation_rule_style", false, false);
    }

    protected void onLoad() {
    }
}
