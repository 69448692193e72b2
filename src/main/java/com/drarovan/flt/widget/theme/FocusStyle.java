/*
 * Declares the focus_style setting with STRONG reference strength and adds no behaviour beyond its
 * constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The focus style setting of a style group of the platform theme. */
public class FocusStyle extends StyleSetting {
    public FocusStyle() {
        super("focus_style", 0, ReferenceStrength.STRONG, "focus_style", false, false);
    }
}
