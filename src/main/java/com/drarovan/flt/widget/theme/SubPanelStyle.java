/*
 * Declares the strongly referenced "sub_panel_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The sub panel style setting of a style group of the platform theme. */
public class SubPanelStyle extends StyleSetting {
    public SubPanelStyle() {
        super("sub_panel_style", 0, ReferenceStrength.STRONG, "sub_panel_style", false, false);
    }

    protected void onReset() {
    }
}
