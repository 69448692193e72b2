/*
 * Registers a preference group named update_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The update preferences, a group of the program's preferences. */
public class UpdatePreferences extends PrefGroup {
    public UpdatePreferences() {
        super("update_preferences");
    }
}
