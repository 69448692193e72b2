/*
 * Registers a preference group named track_list_preferences, with no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The track list preferences, a group of the program's preferences. */
public class TrackListPreferences extends PrefGroup {
    public TrackListPreferences() {
        super("track_list_preferences");
    }
}
