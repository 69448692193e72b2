/*
 * A preference group that only passes its identifier, audio_device_preferences, to PrefGroup.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The audio device preferences, a group of the program's preferences. */
public class AudioDevicePreferences extends PrefGroup {
    public AudioDevicePreferences() {
        super("audio_device_preferences");
    }
}
