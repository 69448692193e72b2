/*
 * Registers a preference group named swing_preferences, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The swing preferences, a group of the program's preferences. */
public class SwingPreferences extends PrefGroup {
    public SwingPreferences() {
        super("swing_preferences");
    }
}
