/*
 * Declares the strongly referenced "sidebar_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The sidebar style setting of a style group of the platform theme. */
public class SidebarStyle extends StyleSetting {
    public SidebarStyle() {
        super("sidebar_style", 0, ReferenceStrength.STRONG, "sidebar_style", false, false);
    }

    protected void onReset() {
    }
}
