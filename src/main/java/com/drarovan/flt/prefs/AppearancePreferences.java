/*
 * A preference group that only passes its identifier, appearance_preferences, to PrefGroup.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The appearance preferences, a group of the program's preferences. */
public class AppearancePreferences extends PrefGroup {
    public AppearancePreferences() {
        super("appearance_preferences");
    }
}
