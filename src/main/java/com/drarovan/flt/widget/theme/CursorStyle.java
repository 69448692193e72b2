/*
 * Declares the cursor_style setting with STRONG reference strength and adds no behaviour beyond
 * its constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The cursor style setting of a style group of the platform theme. */
public class CursorStyle extends StyleSetting {
    public CursorStyle() {
        super("cursor_style", 0, ReferenceStrength.STRONG, "cursor_style", false, false);
    }
}
