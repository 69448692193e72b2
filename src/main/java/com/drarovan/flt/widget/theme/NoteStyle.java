/*
 * Declares the strong note_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The note style setting of a style group of the platform theme. */
public class NoteStyle extends StyleSetting {
    public NoteStyle() {
        super("note_style", 0, ReferenceStrength.STRONG, "note_style", false, false);
    }
}
