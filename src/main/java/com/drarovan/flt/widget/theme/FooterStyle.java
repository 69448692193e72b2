/*
 * Declares the footer_style setting with STRONG reference strength; its onReset method has an
 * empty body.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The footer style setting of a style group of the platform theme. */
public class FooterStyle extends StyleSetting {
    public FooterStyle() {
        super("footer_style", 0, ReferenceStrength.STRONG, "footer_style", false, false);
    }

    protected void onReset() {
    }
}
