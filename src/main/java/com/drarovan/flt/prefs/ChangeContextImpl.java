/*
 * Holds the AudioSettings reference under this change context and exposes it as the binding
 * parameter "audio_preferences".
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

/** The preferences object of the tempo map group: the audio settings it holds. */
public class ChangeContextImpl extends ChangeContext {
    /**
     * Package-private and set from outside; the getter returns null until it is assigned.
     */
    AudioSettings audioPreferences;

    public AudioSettings getAudioPreferences() {
        return audioPreferences;
    }

    public BindingParameter getParameter() {
        return new BindingParameter(this, "audio_preferences");
    }
}
