/*
 * Declares the device_panel_style setting with STRONG reference strength; its initDefaults method
 * has an empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The device panel style setting of a style group of the platform theme. */
public class DevicePanelStyle extends StyleSetting {
    public DevicePanelStyle() {
        super("device_panel_style", 0, ReferenceStrength.STRONG, "device_panel_style", false, false);
    }

    protected void initDefaults() {
    }
}
