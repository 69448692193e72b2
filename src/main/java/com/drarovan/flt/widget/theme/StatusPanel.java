/*
 * Declares the strongly referenced "status_panel" setting with 0 and both flags false; its
 * initialize hook does nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The status panel setting of a style group of the platform theme. */
public class StatusPanel extends StyleSetting {
    public StatusPanel() {
        super("status_panel", 0, ReferenceStrength.STRONG, "status_panel", false, false);
    }

    protected void initialize() {
    }
}
