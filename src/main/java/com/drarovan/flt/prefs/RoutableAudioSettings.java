/*
 * Keeps, for each side, a list of port connections indexed by channel, and grows it with nulls as
 * higher channels are set. Setting a channel looks the device and port up by name in the
 * application's audio system and stores with the connection whether they exist. Reads past the end
 * give null. Listeners added here are registered on that side's list itself, so they hear of every
 * change to it, padding included.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

import unnamed.AudioSystem;
import unnamed.ListListener;
import unnamed.ObservableList;

/**
 * Audio settings whose channel indices are each connected to a port of one of the audio system's
 * devices, by device and port name. Each side keeps its connections in a list by channel index
 * (null where none), whose list listeners hear of each change.
 */
public class RoutableAudioSettings extends AudioSettings {
    private final ObservableList<PortConnection> inputConnections = new ObservableList<>();
    private final ObservableList<PortConnection> outputConnections = new ObservableList<>();

    public AudioSystem getDeviceRegistry() {
        return Application.getInstance().getAudioSystem();
    }

    /** The connection of the channel index, or null when it is not connected. */
    public PortConnection getInputConnection(int channelIndex) {
        return get(inputConnections, channelIndex);
    }

    public PortConnection getOutputConnection(int channelIndex) {
        return get(outputConnections, channelIndex);
    }

    /**
     * Whether the port exists is worked out once, when the connection is made; a device added or
     * removed later does not change the stored flag.
     */
    public void setInputConnection(int channelIndex, String device, String port) {
        set(inputConnections, channelIndex, new PortConnection(device, port, hasPort(device, port, true)));
    }

    public void setOutputConnection(int channelIndex, String device, String port) {
        set(outputConnections, channelIndex, new PortConnection(device, port, hasPort(device, port, false)));
    }

    public void clearInputConnection(int channelIndex) {
        set(inputConnections, channelIndex, null);
    }

    public void clearOutputConnection(int channelIndex) {
        set(outputConnections, channelIndex, null);
    }

    public void addInputConnectionListener(ListListener listener) {
        inputConnections.addListListener(listener);
    }

    public void removeInputConnectionListener(ListListener listener) {
        inputConnections.removeListListener(listener);
    }

    public void addOutputConnectionListener(ListListener listener) {
        outputConnections.addListListener(listener);
    }

    public void removeOutputConnectionListener(ListListener listener) {
        outputConnections.removeListListener(listener);
    }

    /**
     * An index at or past the end gives null instead of throwing, so channels that were never set
     * read as unconnected.
     */
    private static PortConnection get(ObservableList<PortConnection> connections, int channelIndex) {
        return channelIndex < connections.size() ? connections.get(channelIndex) : null;
    }

    /**
     * Pads with nulls up to the index, then sets it; for example, with two entries, setting
     * channel 4 adds nulls at 2, 3 and 4 and then puts the connection at 4.
     */
    private static void set(ObservableList<PortConnection> connections, int channelIndex, PortConnection connection) {
        while (connections.size() <= channelIndex) {
            connections.add(null);
        }
        connections.set(channelIndex, connection);
    }

    /**
     * Checks every device with the given name, not just the first, and searches its input or
     * output ports according to the flag; it gives true on the first port whose name matches
     * exactly.
     */
    private boolean hasPort(String device, String port, boolean input) {
        for (AudioDevice d : getDeviceRegistry().getDevices()) {
            if (d.getName().equals(device)) {
                for (AudioPort p : input ? d.getInputPorts() : d.getOutputPorts()) {
                    if (p.getName().equals(port)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
