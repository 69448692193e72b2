/*
 * Declares the device_header_style setting with STRONG reference strength; its initDefaults method
 * has an empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The device header style setting of a style group of the platform theme. */
public class DeviceHeaderStyle extends StyleSetting {
    public DeviceHeaderStyle() {
        super("device_header_style", 0, ReferenceStrength.STRONG, "device_header_style", false, false);
    }

    protected void initDefaults() {
    }
}
