/*
 * Registers a strongly referenced style setting, giving the same name as key and fourth argument
 * and false for both trailing flags.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation envelope style setting of a style group of the platform theme. */
public class AutomationEnvelopeStyle extends StyleSetting {
    public AutomationEnvelopeStyle() {
        super("automation_envelope_style", 0, ReferenceStrength.STRONG, "automation_envelope_style", false, false);
    }

    protected void onLoad() {
    }
}
