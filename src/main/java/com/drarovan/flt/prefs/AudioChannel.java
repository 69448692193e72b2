/*
 * Describes one audio channel: a fixed layout, editable name and role properties, and the device
 * channel indices it occupies, which setFirstIndex fills from a starting index.
 */
package com.drarovan.flt.prefs;

import unnamed.Widget;

/**
 * One channel of the audio settings on the input or output side: its name, its layout, the role
 * of an output and the indices of the device channels (buses) it takes, one per layout channel.
 */
public class AudioChannel {
    private final ChannelLayout layout;
    private final Widget.Property<String> name;
    private final Widget.Property<OutputRole> role;
    private byte[] channelIndices;

    public AudioChannel(ChannelLayout layout, OutputRole role, String name) {
        this.layout = layout;
        this.name = new Widget.Property<>(name, null);
        this.role = new Widget.Property<>(role, null);
    }

    public ChannelLayout getLayout() {
        return layout;
    }

    public Widget.Property<String> getName() {
        return name;
    }

    public Widget.Property<OutputRole> getRole() {
        return role;
    }

    public byte[] getChannelIndices() {
        // Returns a copy so callers can't change the stored indices; throws NullPointerException
        // if setFirstIndex has not run yet.
        return channelIndices.clone();
    }

    /** Takes the device channels from the first one on, one per layout channel. */
    void setFirstIndex(int first) {
        channelIndices = new byte[layout.getChannelCount()];
        for (int i = 0; i < channelIndices.length; i++) {
            // A 2-channel layout with first 4 gives {4, 5}; the byte cast wraps past 127, so 127
            // and 128 become 127 and -128.
            channelIndices[i] = (byte) (first + i);
        }
    }
}
