/*
 * A preferences group with no members of its own, built under "font_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The font preferences, a group of the program's preferences. */
public class FontPreferences extends PrefGroup {
    public FontPreferences() {
        super("font_preferences");
    }
}
