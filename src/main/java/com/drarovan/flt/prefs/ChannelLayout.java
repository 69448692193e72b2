/*
 * Lists the bus layouts, each with the device-channel count that AudioSettings.renumber advances
 * by.
 */
package com.drarovan.flt.prefs;

/** The channel layout of an audio bus, with its number of channels. */
public enum ChannelLayout {
    MONO(1), STEREO(2);

    private final int channels;

    ChannelLayout(int channels) {
        this.channels = channels;
    }

    public int getChannelCount() {
        return channels;
    }
}
