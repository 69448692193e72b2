/*
 * Declares the divider_panel setting with STRONG reference strength; its initialize method has an
 * empty body.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The divider panel setting of a style group of the platform theme. */
public class DividerPanel extends StyleSetting {
    public DividerPanel() {
        super("divider_panel", 0, ReferenceStrength.STRONG, "divider_panel", false, false);
    }

    protected void initialize() {
    }
}
