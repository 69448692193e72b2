/*
 * Declares the velocity style setting. Its constructor hands StyleSetting the name velocity_style
 * twice, along with fixed arguments.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The velocity style setting of a style group of the platform theme. */
public class VelocityStyle extends StyleSetting {
    public VelocityStyle() {
        super("velocity_style", 0, ReferenceStrength.STRONG, "velocity_style", false, false);
    }
}
