/*
 * Supplies PrefGroup the key midi_device_preferences and declares no other members.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The midi device preferences, a group of the program's preferences. */
public class MidiDevicePreferences extends PrefGroup {
    public MidiDevicePreferences() {
        super("midi_device_preferences");
    }
}
