/*
 * Declares the strong menu_style setting, whose second name matches its first, with both flags
 * false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The menu style setting of a style group of the platform theme. */
public class MenuStyle extends StyleSetting {
    public MenuStyle() {
        super("menu_style", 0, ReferenceStrength.STRONG, "menu_style", false, false);
    }
}
