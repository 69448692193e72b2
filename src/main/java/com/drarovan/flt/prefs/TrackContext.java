package com.drarovan.flt.prefs;

import unnamed.AudioInputBus;

/**
 * The preferences name the track context here; it is the program's one.
 */
public interface TrackContext extends unnamed.TrackContext {
    /** Removes the audio input bus from the tracks' inputs. */
    void deleteAudioInputBus(AudioInputBus bus);
}
