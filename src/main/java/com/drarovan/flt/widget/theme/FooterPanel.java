/*
 * Declares the footer_panel setting with STRONG reference strength; its initialize method has an
 * empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The footer panel setting of a style group of the platform theme. */
public class FooterPanel extends StyleSetting {
    public FooterPanel() {
        super("footer_panel", 0, ReferenceStrength.STRONG, "footer_panel", false, false);
    }

    protected void initialize() {
    }
}
