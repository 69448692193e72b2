/*
 * Declares the strongly referenced "scrollbar_style" setting with 0 and both flags false; its
 * onReset hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The scrollbar style setting of a style group of the platform theme. */
public class ScrollbarStyle extends StyleSetting {
    public ScrollbarStyle() {
        super("scrollbar_style", 0, ReferenceStrength.STRONG, "scrollbar_style", false, false);
    }

    protected void onReset() {
    }
}
