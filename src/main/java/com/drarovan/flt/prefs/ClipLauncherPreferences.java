/*
 * Registers the clip launcher preference group under the key "clip_launcher_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The clip launcher preferences, a group of the program's preferences. */
public class ClipLauncherPreferences extends PrefGroup {
    public ClipLauncherPreferences() {
        super("clip_launcher_preferences");
    }
}
