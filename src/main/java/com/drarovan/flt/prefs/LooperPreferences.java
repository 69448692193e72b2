/*
 * Passes the key looper_preferences to the PrefGroup constructor and declares nothing else.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The looper preferences, a group of the program's preferences. */
public class LooperPreferences extends PrefGroup {
    public LooperPreferences() {
        super("looper_preferences");
    }
}
