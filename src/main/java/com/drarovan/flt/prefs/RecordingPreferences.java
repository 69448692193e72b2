/*
 * Keys this group recording_preferences for PrefGroup and adds nothing beyond the key.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The recording preferences, a group of the program's preferences. */
public class RecordingPreferences extends PrefGroup {
    public RecordingPreferences() {
        super("recording_preferences");
    }
}
