/*
 * Gives PrefGroup the key midi_input_preferences and adds no settings of its own.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The midi input preferences, a group of the program's preferences. */
public class MidiInputPreferences extends PrefGroup {
    public MidiInputPreferences() {
        super("midi_input_preferences");
    }
}
