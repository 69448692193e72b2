/*
 * Declares the editor_text_style setting with STRONG reference strength and adds no behaviour
 * beyond its constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The editor text style setting of a style group of the platform theme. */
public class EditorTextStyle extends StyleSetting {
    public EditorTextStyle() {
        super("editor_text_style", 0, ReferenceStrength.STRONG, "editor_text_style", false, false);
    }
}
