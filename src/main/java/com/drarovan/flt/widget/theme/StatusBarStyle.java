/*
 * Declares the strongly referenced "status_bar_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The status bar style setting of a style group of the platform theme. */
public class StatusBarStyle extends StyleSetting {
    public StatusBarStyle() {
        super("status_bar_style", 0, ReferenceStrength.STRONG, "status_bar_style", false, false);
    }

    protected void onReset() {
    }
}
