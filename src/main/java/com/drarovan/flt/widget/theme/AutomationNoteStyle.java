/*
 * Declares a strong style setting using one name as both its key and its fourth argument, with
 * both flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The automation note style setting of a style group of the platform theme. */
public class AutomationNoteStyle extends StyleSetting {
    public AutomationNoteStyle() {
        super("automation_note_style", 0, ReferenceStrength.STRONG, "automation_note_style", false, false);
    }

    protected void onLoad() {
    }
}
