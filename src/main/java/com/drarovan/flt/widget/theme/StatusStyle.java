/*
 * Declares the strongly referenced "status_style" setting, passing its name twice, with 0 and both
 * flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The status style setting of a style group of the platform theme. */
public class StatusStyle extends StyleSetting {
    public StatusStyle() {
        super("status_style", 0, ReferenceStrength.STRONG, "status_style", false, false);
    }
}
