/*
 * Declares the editor_icon_style setting with STRONG reference strength and adds no behaviour
 * beyond its constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The editor icon style setting of a style group of the platform theme. */
public class EditorIconStyle extends StyleSetting {
    public EditorIconStyle() {
        super("editor_icon_style", 0, ReferenceStrength.STRONG, "editor_icon_style", false, false);
    }
}
