/*
 * Keeps one channel slot of a bank: a fixed index and send count from construction, and the
 * channel object now attached. The component's observers follow that object between
 * connectToChannelObject and disconnectFromChannelObject.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.Channel;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;
import unnamed.ControlSurfaceState;

/**
 * One channel of a channel bank as a controller script sees it: the channel object of the document
 * it is connected to, whose observers it tells.
 */
public class ChannelSection extends ControlSurfaceComponent implements Channel {
    /**
     * Position of this section within its bank, fixed at construction.
     */
    private final int index;
    private final int numSends;
    private StyleValue channel;

    public ChannelSection(ControlSurfaceHost host, String key, int index, int numSends) {
        super(host, key);
        this.index = index;
        this.numSends = numSends;
    }

    public int getIndex() {
        return index;
    }

    public int getNumSends() {
        return numSends;
    }

    /** The channel connected to, or null. */
    public StyleValue getChannelObject() {
        return channel;
    }

    public void connectToChannelObject(StyleValue channel, DocumentObject document, ControlSurfaceState state,
            Preferences preferences) {
        this.channel = channel;
        // The observers attach after the field is set, so anything they read through
        // getChannelObject sees the new channel.
        connectObservers(channel);
    }

    public void disconnectFromChannelObject(StyleValue channel, DocumentObject document) {
        // Detaches from the channel passed in rather than the stored one, so callers must pass the
        // channel they connected.
        disconnectObservers(channel);
        this.channel = null;
    }
}
