/*
 * Registers a preference group named startup_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The startup preferences, a group of the program's preferences. */
public class StartupPreferences extends PrefGroup {
    public StartupPreferences() {
        super("startup_preferences");
    }
}
