/*
 * Declares the strongly referenced "ruler_style" setting with 0 and both flags false; its onReset
 * does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The ruler style setting of a style group of the platform theme. */
public class RulerStyle extends StyleSetting {
    public RulerStyle() {
        super("ruler_style", 0, ReferenceStrength.STRONG, "ruler_style", false, false);
    }

    protected void onReset() {
    }
}
