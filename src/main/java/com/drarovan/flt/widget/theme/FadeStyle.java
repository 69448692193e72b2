/*
 * Declares the fade_style setting with STRONG reference strength and nothing beyond its
 * constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The fade style setting of a style group of the platform theme. */
public class FadeStyle extends StyleSetting {
    public FadeStyle() {
        super("fade_style", 0, ReferenceStrength.STRONG, "fade_style", false, false);
    }
}
