/*
 * Declares the strongly referenced "toolbar_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The toolbar style setting of a style group of the platform theme. */
public class ToolbarStyle extends StyleSetting {
    public ToolbarStyle() {
        super("toolbar_style", 0, ReferenceStrength.STRONG, "toolbar_style", false, false);
    }

    protected void onReset() {
    }
}
