/*
 * Registers a preference group named stretch_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The stretch preferences, a group of the program's preferences. */
public class StretchPreferences extends PrefGroup {
    public StretchPreferences() {
        super("stretch_preferences");
    }
}
