/*
 * Hands PrefGroup the key marker_preferences and adds no members of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The marker preferences, a group of the program's preferences. */
public class MarkerPreferences extends PrefGroup {
    public MarkerPreferences() {
        super("marker_preferences");
    }
}
