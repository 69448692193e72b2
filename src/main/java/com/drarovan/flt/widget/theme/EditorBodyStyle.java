/*
 * Declares the editor_body_style setting with STRONG reference strength and adds no behaviour
 * beyond its constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The editor body style setting of a style group of the platform theme. */
public class EditorBodyStyle extends StyleSetting {
    public EditorBodyStyle() {
        super("editor_body_style", 0, ReferenceStrength.STRONG, "editor_body_style", false, false);
    }
}
