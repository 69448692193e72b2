/*
 * Holds the input and output channel lists; subclasses fill the protected lists, and callers get
 * read-only views that show later changes.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A driver's channel configuration: the input and output channels it sets up. */
public class AudioConfig {
    protected final List<AudioChannel> inputs = new ArrayList<>();
    protected final List<AudioChannel> outputs = new ArrayList<>();

    public List<AudioChannel> getInputs() {
        return Collections.unmodifiableList(inputs);
    }

    public List<AudioChannel> getOutputs() {
        return Collections.unmodifiableList(outputs);
    }
}
