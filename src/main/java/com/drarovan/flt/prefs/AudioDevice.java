/*
 * An audio device with a name and ports built from port name lists, each port holding a reference
 * back to this device; callers get read-only views.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An audio device of the computer, as the audio system reports it, with its input and output ports. */
public class AudioDevice {
    private final String name;
    private final List<AudioPort> inputPorts = new ArrayList<>();
    private final List<AudioPort> outputPorts = new ArrayList<>();

    public AudioDevice(String name, List<String> inputs, List<String> outputs) {
        this.name = name;
        // Passing this from the constructor gives each port its device before construction ends;
        // the name is already set, but the port lists are still being filled.
        for (String port : inputs) {
            inputPorts.add(new AudioPort(this, port));
        }
        for (String port : outputs) {
            outputPorts.add(new AudioPort(this, port));
        }
    }

    public String getName() {
        return name;
    }

    public List<AudioPort> getInputPorts() {
        return Collections.unmodifiableList(inputPorts);
    }

    public List<AudioPort> getOutputPorts() {
        return Collections.unmodifiableList(outputPorts);
    }
}
