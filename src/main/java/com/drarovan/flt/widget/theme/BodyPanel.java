/*
 * Declares a strong style setting named once for key and fourth argument; its initialize method
 * does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The body panel setting of a style group of the platform theme. */
public class BodyPanel extends StyleSetting {
    public BodyPanel() {
        super("body_panel", 0, ReferenceStrength.STRONG, "body_panel", false, false);
    }

    protected void initialize() {
    }
}
