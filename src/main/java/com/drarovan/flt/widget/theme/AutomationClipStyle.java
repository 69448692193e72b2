/*
 * Declares a strong style setting whose name is passed both as its key and as its fourth argument,
 * with both flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation clip style setting of a style group of the platform theme. */
public class AutomationClipStyle extends StyleSetting {
    public AutomationClipStyle() {
        super("automation_clip_style", 0, ReferenceStrength.STRONG, "automation_clip_style", false, false);
    }

    protected void onLoad() {
    }
}
