/*
 * Declares the device_footer_style setting with STRONG reference strength; its initDefaults method
 * has an empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The device footer style setting of a style group of the platform theme. */
public class DeviceFooterStyle extends StyleSetting {
    public DeviceFooterStyle() {
        super("device_footer_style", 0, ReferenceStrength.STRONG, "device_footer_style", false, false);
    }

    protected void initDefaults() {
    }
}
