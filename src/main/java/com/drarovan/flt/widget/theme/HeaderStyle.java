/*
 * Declares the strong header_style setting. Its onReset is overridden to do nothing when called.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The header style setting of a style group of the platform theme. */
public class HeaderStyle extends StyleSetting {
    public HeaderStyle() {
        super("header_style", 0, ReferenceStrength.STRONG, "header_style", false, false);
    }

    protected void onReset() {
    }
}
