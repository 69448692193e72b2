/*
 * Hands PrefGroup the key piano_roll_preferences; no settings of its own are declared.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The piano roll preferences, a group of the program's preferences. */
public class PianoRollPreferences extends PrefGroup {
    public PianoRollPreferences() {
        super("piano_roll_preferences");
    }
}
