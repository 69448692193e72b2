/*
 * Registers the audio engine preference group under the key "audio_engine_preferences".
 */
package com.drarovan.flt.prefs;

import unnamed.PrefGroup;

/** The audio engine preferences, a group of the program's preferences. */
public class AudioEnginePreferences extends PrefGroup {
    public AudioEnginePreferences() {
        super("audio_engine_preferences");
    }
}
