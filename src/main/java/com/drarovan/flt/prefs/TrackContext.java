package com.drarovan.flt.prefs;

import unnamed.AudioInputBus;

/**
 * The preferences name the track context here: a parameter set as its type registers it, which the
 * audio input bus commands run on.
 */
public abstract class TrackContext extends AbstractParamSet implements unnamed.TrackContext {
    /** Removes the audio input bus from the tracks' inputs. */
    public abstract void deleteAudioInputBus(AudioInputBus bus);
}
