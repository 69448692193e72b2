/*
 * Declares the strongly referenced "summary_style" setting, passing its name twice, with 0 and
 * both flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The summary style setting of a style group of the platform theme. */
public class SummaryStyle extends StyleSetting {
    public SummaryStyle() {
        super("summary_style", 0, ReferenceStrength.STRONG, "summary_style", false, false);
    }
}
