/*
 * Registers the clip color preference group under the key "clip_color_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The clip color preferences, a group of the program's preferences. */
public class ClipColorPreferences extends PrefGroup {
    public ClipColorPreferences() {
        super("clip_color_preferences");
    }
}
