/*
 * Holds the user's audio inputs in a mutable list that callers change directly.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio inputs the user set up in the audio preferences.
 */
public class AudioInputSettings {
    private final List<AudioInputPort> inputs = new ArrayList<>();

    public List<AudioInputPort> getInputs() {
        // Returns the live list rather than a copy.
        return inputs;
    }
}
