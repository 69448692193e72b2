/*
 * Registers a preference group named theme_preferences, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The theme preferences, a group of the program's preferences. */
public class ThemePreferences extends PrefGroup {
    public ThemePreferences() {
        super("theme_preferences");
    }
}
