/*
 * Registers the color preference group under the key "color_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The color preferences, a group of the program's preferences. */
public class ColorPreferences extends PrefGroup {
    public ColorPreferences() {
        super("color_preferences");
    }
}
