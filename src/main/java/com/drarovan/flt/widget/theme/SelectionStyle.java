/*
 * Declares the strongly referenced "selection_style" setting, passing its name twice, with 0 and
 * both flags false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The selection style setting of a style group of the platform theme. */
public class SelectionStyle extends StyleSetting {
    public SelectionStyle() {
        super("selection_style", 0, ReferenceStrength.STRONG, "selection_style", false, false);
    }
}
