/*
 * Registers with PrefGroup under the key metronome_preferences; all behaviour lives in the base
 * class.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The metronome preferences, a group of the program's preferences. */
public class MetronomePreferences extends PrefGroup {
    public MetronomePreferences() {
        super("metronome_preferences");
    }
}
