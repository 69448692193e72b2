/*
 * Pairs an audio device with the name of one of its ports; both are fixed once the port is built.
 */
package com.drarovan.flt.prefs;

/** One input or output port of an audio device. */
public class AudioPort {
    private final AudioDevice device;
    private final String name;

    public AudioPort(AudioDevice device, String name) {
        this.device = device;
        this.name = name;
    }

    public AudioDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
