/*
 * Registers a preference group named window_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The window preferences, a group of the program's preferences. */
public class WindowPreferences extends PrefGroup {
    public WindowPreferences() {
        super("window_preferences");
    }
}
