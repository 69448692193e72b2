/*
 * Declares the strong list_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The list style setting of a style group of the platform theme. */
public class ListStyle extends StyleSetting {
    public ListStyle() {
        super("list_style", 0, ReferenceStrength.STRONG, "list_style", false, false);
    }
}
