/*
 * Holds one driver's state and builds a panel of its controls; subclasses supply the default
 * channel configuration and say whether the driver is supported. A subclass sets the name first,
 * then calls initializeDriver, which takes the default configuration and asks the application's
 * audio system whether the driver is installed. Only after that may it call buildSettings, which
 * fills a new container with the driver label and one label per channel. The install check and
 * connect both ask the audio system by driver name and store the negated answer in boolean
 * properties that the accessors hand out.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

import unnamed.Container;
import unnamed.Label;
import unnamed.Widget;

/**
 * The settings of one audio driver: its name, its default channel configuration and the panel of
 * its controls. The driver's server, where it has one, is reached through the audio system.
 */
public abstract class AudioDriverSettings {
    /**
     * Set by setDriverName and used as the label text and as the key for the audio system's
     * install check and connect, so it must be set before initializeDriver or connect.
     */
    private String driverName;
    /**
     * Null until initializeDriver runs; buildSettings passes it to addChannelControls, so building
     * before initializing hands that method a null configuration.
     */
    private AudioConfig channelConfig;
    /**
     * Null until buildSettings runs, which is what isBuilt tests; each build makes a fresh
     * container.
     */
    private Container panel;
    /** True while the driver is not connected to its server. */
    private final Widget.Property<Boolean> notConnected = new Widget.Property<>(true, null);
    /** True while the driver is not installed on the computer. */
    private final Widget.Property<Boolean> notInstalled = new Widget.Property<>(true, null);
    /**
     * Starts false and nothing in this class changes it; subclasses reach it through
     * transportSyncMaster().
     */
    private final Widget.Property<Boolean> transportSyncMaster = new Widget.Property<>(false, null);

    protected void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /** Takes the driver's default channels and asks the audio system whether the driver is there. */
    protected void initializeDriver() {
        channelConfig = getDefaultChannelConfig();
        // The audio system answers whether the driver is installed, and the property stores the
        // negation, so it stays true while the driver is missing.
        notInstalled.set(!Application.getInstance().getAudioSystem().isDriverInstalled(driverName));
    }

    /** Builds the panel of the driver's controls, then those of its channels. */
    protected void buildSettings() {
        panel = Container.create();
        // Driver controls go first and channel controls after, so they appear in that order;
        // subclasses can override either step.
        addDriverControls(panel);
        addChannelControls(channelConfig, panel);
    }

    public boolean isBuilt() {
        return panel != null;
    }

    public Container getPanel() {
        return panel;
    }

    protected void addDriverControls(Container parent) {
        parent.add(Label.create(driverName));
    }

    /** One line per channel of the configuration, outputs first. */
    protected void addChannelControls(AudioConfig config, Container parent) {
        for (AudioChannel channel : config.getOutputs()) {
            // For example, a stereo output named "Output 1" gets a label starting "Output 1
            // (STEREO, " and then its role; inputs below show only their layout.
            parent.add(Label.create(channel.getName().get() + " (" + channel.getLayout() + ", " + channel.getRole().get() + ")"));
        }
        for (AudioChannel channel : config.getInputs()) {
            parent.add(Label.create(channel.getName().get() + " (" + channel.getLayout() + ")"));
        }
    }

    /** Connects to the driver's server through the audio system. */
    public void connect() {
        // connect returns whether it succeeded, so a failed attempt leaves the property true and
        // calling connect again tries once more.
        notConnected.set(!Application.getInstance().getAudioSystem().connect(driverName));
    }

    /** Whether the driver still waits to be connected (true until it is). */
    protected Widget.Property<Boolean> connectionState() {
        return notConnected;
    }

    /** Whether the driver still waits to be installed (true until it is). */
    protected Widget.Property<Boolean> installationState() {
        return notInstalled;
    }

    protected Widget.Property<Boolean> transportSyncMaster() {
        return transportSyncMaster;
    }

    protected abstract AudioConfig getDefaultChannelConfig();

    public abstract boolean isSupported();

    /**
     * Returns true here; a subclass may override it to return false.
     */
    public boolean requiresSampleRateSelection() {
        return true;
    }

    public boolean requiresDeviceSelection() {
        return true;
    }
}
