/*
 * Registers a preference group named sync_preferences, adding nothing else to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The sync preferences, a group of the program's preferences. */
public class SyncPreferences extends PrefGroup {
    public SyncPreferences() {
        super("sync_preferences");
    }
}
