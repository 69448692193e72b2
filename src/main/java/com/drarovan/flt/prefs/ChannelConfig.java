/*
 * Builds a channel configuration input by input and output by output, naming each channel by its
 * position and renumbering its side after every addition.
 */
package com.drarovan.flt.prefs;

import unnamed.InputChannel;

/** A channel configuration built channel by channel. */
public class ChannelConfig extends AudioConfig {

    public static ChannelConfig create() {
        return new ChannelConfig();
    }

    public void addInput(ChannelLayout layout) {
        inputs.add(new InputChannel(layout, "Input " + (inputs.size() + 1)));
        // Renumbers the whole list so that each channel's first device index follows the channels
        // before it.
        AudioSettings.renumber(inputs);
    }

    public void addOutput(ChannelLayout layout, OutputRole role) {
        outputs.add(new AudioChannel(layout, role, "Output " + (outputs.size() + 1)));
        AudioSettings.renumber(outputs);
    }
}
