/*
 * Declares the editor_label_style setting with STRONG reference strength and adds no behaviour
 * beyond its constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The editor label style setting of a style group of the platform theme. */
public class EditorLabelStyle extends StyleSetting {
    public EditorLabelStyle() {
        super("editor_label_style", 0, ReferenceStrength.STRONG, "editor_label_style", false, false);
    }
}
