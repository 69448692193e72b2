/*
 * Declares the device_body_style setting with STRONG reference strength; its initDefaults method
 * has an empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The device body style setting of a style group of the platform theme. */
public class DeviceBodyStyle extends StyleSetting {
    public DeviceBodyStyle() {
        super("device_body_style", 0, ReferenceStrength.STRONG, "device_body_style", false, false);
    }

    protected void initDefaults() {
    }
}
