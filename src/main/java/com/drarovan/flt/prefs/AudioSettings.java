/*
 * Holds the audio system's chosen driver, devices, sample rate, buffer size, recording offset and
 * channel lists, and tells listeners of changes. Every change ends in changed(), which fires
 * changeListeners; the buffer-size index fires bufferSizesListeners first. Channel edits always
 * build a new list, renumber it so each channel's first device index follows the channels before
 * it, and set it on the ItemList. keep loads the channel lists and names from a Properties object,
 * then registers a change listener that writes them back and runs the store callback.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.IntegerValue;

import unnamed.ChangeListener;
import unnamed.InputChannel;
import unnamed.ItemList;
import unnamed.ListenerList;
import unnamed.Localizer;
import unnamed.NumberValue;
import unnamed.Property;
import unnamed.RangeModel;
import unnamed.Widget;

/**
 * The settings of the audio system: the sample rates and buffer sizes its device offers, the ones
 * chosen, and its input and output channels. Change listeners hear of a new sample rate, buffer
 * size, recording offset, channel list or channel name or role; buffer-size listeners hear when the offered sizes or the
 * chosen one change. The bus counts are the number of device channels on each side, and the driver
 * settings those of the chosen driver.
 */
public class AudioSettings extends unnamed.Settings {
    /**
     * Static keys whose values are stored per instance; the constructor stores 2 on each side.
     */
    private static final Property INPUT_BUS_COUNT = new Property("input_bus_count", 0);
    private static final Property OUTPUT_BUS_COUNT = new Property("output_bus_count", 1);
    /**
     * Fixed lists; sampleRate starts at 44100, the first entry.
     */
    private final List<Integer> sampleRates = Arrays.asList(44100, 48000, 88200, 96000);
    /**
     * Indexed by bufferSizeIndex: index 0 is 32 samples and index 6 is 2048.
     */
    private final List<Integer> bufferSizes = Arrays.asList(32, 64, 128, 256, 512, 1024, 2048);
    private final ListenerList changeListeners = new ListenerList();
    private final ListenerList bufferSizesListeners = new ListenerList();
    private final Widget.Property<Integer> sampleRate = new Widget.Property<>(44100, rate -> changed());
    /**
     * A new index reaches the buffer-size listeners before the general change listeners.
     */
    private final Widget.Property<Integer> bufferSizeIndex = new Widget.Property<>(0, index -> {
        bufferSizesListeners.fireEvent(this);
        changed();
    });
    private final ItemList<AudioChannel> inputChannels = new ItemList<>();
    private final AudioInputSettings inputSettings = new AudioInputSettings();
    private final ItemList<AudioChannel> outputChannels = new ItemList<>();
    private final RecordingOffset recordingOffset = new RecordingOffset();
    /**
     * Replaced by the driver property's listener: a JackAudioDriverSettings for "JACK", null for
     * any other name.
     */
    private AudioDriverSettings driverSettings;
    /** The name of the chosen audio driver ("JACK"), or empty for the computer's own audio system; kept in the preferences. */
    private final Widget.Property<String> driver = new Widget.Property<>("",
            name -> driverSettings = "JACK".equals(name) ? JackAudioDriverSettings.create() : null);
    private final DeviceChoice inputDevice = new DeviceChoice();
    private final DeviceChoice outputDevice = new DeviceChoice();

    public AudioSettings() {
        // Stored against this instance, so each AudioSettings starts with 2 input and 2 output
        // buses.
        INPUT_BUS_COUNT.setStoredValue(this, 2);
        OUTPUT_BUS_COUNT.setStoredValue(this, 2);
    }

    public IntegerValue getInputBusCount() {
        // Each call returns a new wrapper over the same stored value.
        return new IntegerValue(this, INPUT_BUS_COUNT);
    }

    public IntegerValue getOutputBusCount() {
        return new IntegerValue(this, OUTPUT_BUS_COUNT);
    }

    public AudioDriverSettings getDriverSettings() {
        return driverSettings;
    }

    /** The chosen audio driver's name; setting it makes that driver's settings. */
    public Widget.Property<String> getDriver() {
        return driver;
    }

    /**
     * Sets the channels from those kept under "audioPreferences.inputChannels" and
     * "audioPreferences.outputChannels" (each channel's layout, and an output's role) and their names under
     * "audioPreferences.inputChannels.INDEX" and "audioPreferences.outputChannels.INDEX", and keeps
     * them again at each change.
     */
    void keep(java.util.Properties kept, Runnable store) {
        // An empty or missing key splits into one empty string, which the isEmpty test skips, so
        // no channel is added.
        for (String layout : kept.getProperty("audioPreferences.inputChannels", "").split(",")) {
            if (!layout.isEmpty()) {
                try {
                    // Adding through addInputChannel gives each channel its default name and
                    // number; the kept names are applied after both lists are built.
                    addInputChannel(ChannelLayout.valueOf(layout));
                } catch (IllegalArgumentException e) {
                    // a kept channel that no longer reads is left out
                }
            }
        }
        for (String channel : kept.getProperty("audioPreferences.outputChannels", "").split(",")) {
            if (!channel.isEmpty()) {
                // Each entry has the form LAYOUT:ROLE, for example "STEREO:" followed by a role
                // name.
                String[] layoutAndRole = channel.split(":");
                try {
                    addOutputChannel(ChannelLayout.valueOf(layoutAndRole[0]), OutputRole.valueOf(layoutAndRole[1]));
                } catch (IllegalArgumentException e) {
                    // a kept channel that no longer reads is left out
                }
            }
        }
        // Reading runs before the listener is registered, so renaming here does not write back or
        // store.
        names(kept, "audioPreferences.inputChannels.", inputChannels, false);
        names(kept, "audioPreferences.outputChannels.", outputChannels, false);
        // Registered last, so everything loaded above leaves the Properties object untouched, and
        // each later change rewrites both lists and all names.
        addChangeListener(event -> {
            java.util.StringJoiner inputs = new java.util.StringJoiner(",");
            for (AudioChannel channel : inputChannels) {
                inputs.add(channel.getLayout().name());
            }
            java.util.StringJoiner outputs = new java.util.StringJoiner(",");
            for (AudioChannel channel : outputChannels) {
                outputs.add(channel.getLayout().name() + ":" + channel.getRole().get().name());
            }
            kept.setProperty("audioPreferences.inputChannels", inputs.toString());
            kept.setProperty("audioPreferences.outputChannels", outputs.toString());
            names(kept, "audioPreferences.inputChannels.", inputChannels, true);
            names(kept, "audioPreferences.outputChannels.", outputChannels, true);
            store.run();
        });
    }

    /** Names the channels as kept under the key and each one's index, or keeps their names there. */
    private static void names(java.util.Properties kept, String key, List<AudioChannel> channels, boolean write) {
        for (int i = 0; i < channels.size(); i++) {
            if (write) {
                kept.setProperty(key + i, channels.get(i).getName().get());
            } else {
                // The current name is the default, so an index with no kept name keeps the
                // generated one, such as "Input 2".
                channels.get(i).getName().set(kept.getProperty(key + i, channels.get(i).getName().get()));
            }
        }
    }

    /** The offset recordings are moved by to make up for the device's latency, in samples. */
    public class RecordingOffset extends Widget.Property<Integer> implements NumberValue {
        RecordingOffset() {
            super(0, offset -> changed());
        }
    }

    /** The device chosen for one side, null while none is. */
    public static class DeviceChoice extends Widget.Property<Object> implements com.drarovan.ramona.core.SelectionModel {
        DeviceChoice() {
            super(null, null);
        }
    }

    public DeviceChoice getInputDevice() {
        return inputDevice;
    }

    public DeviceChoice getOutputDevice() {
        return outputDevice;
    }

    public String getDisplayTitle() {
        return Localizer.translate("preferences.audio.title");
    }

    public NumberValue getRecordingOffset() {
        return recordingOffset;
    }

    public IntProperty getRecordingOffsetProperty() {
        // Each call builds a new IntProperty over the same offset object.
        return new IntProperty(this, recordingOffset);
    }

    public List<Integer> getSampleRates() {
        return sampleRates;
    }

    /** The chosen sample rate, in Hz. */
    public Widget.Property<Integer> getSampleRate() {
        return sampleRate;
    }

    /** The offered buffer sizes, one step each. */
    public RangeModel getBufferSizeRange() {
        // The range is the count of offered sizes, 7 steps, taken from the list at each call.
        return bufferSizes::size;
    }

    /** The index of the chosen buffer size among the offered ones. */
    public Widget.Property<Integer> getBufferSizeIndexModel() {
        return bufferSizeIndex;
    }

    public void setBufferSizeIndex(int index) {
        // Clamps into range: 9 becomes 6, giving 2048 samples, and -1 becomes 0, giving 32.
        bufferSizeIndex.set(Math.max(0, Math.min(index, bufferSizes.size() - 1)));
    }

    /** The chosen buffer size, in samples. */
    public int getBufferSize() {
        // Only setBufferSizeIndex clamps, so an index set directly on the model must already be in
        // range.
        return bufferSizes.get(bufferSizeIndex.get());
    }

    /** The input channels, as a list whose value listeners hear of each change. */
    public List<AudioChannel> getInputChannels() {
        return inputChannels;
    }

    public List<AudioChannel> getOutputChannels() {
        return outputChannels;
    }

    public void addInputChannel(ChannelLayout layout) {
        // Numbered by position, so adding to a list of two inputs makes "Input 3".
        addChannel(inputChannels, new InputChannel(layout, "Input " + (inputChannels.size() + 1)));
    }

    public void addOutputChannel(ChannelLayout layout, OutputRole role) {
        addChannel(outputChannels, new AudioChannel(layout, role, "Output " + (outputChannels.size() + 1)));
    }

    public void removeInputChannel(InputChannel channel) {
        removeChannel(inputChannels, channel);
    }

    public void removeOutputChannel(AudioChannel channel) {
        removeChannel(outputChannels, channel);
    }

    /**
     * A new channel takes the device channels after those of the channels before it. The channels
     * are numbered before the list is set, so its listeners see them numbered.
     */
    private void addChannel(ItemList<AudioChannel> channels, AudioChannel channel) {
        // Renames and role changes count as settings changes, so keep's listener stores them too.
        channel.getName().addListener(event -> changed());
        channel.getRole().addListener(event -> changed());
        // Works on a copy so the ItemList is set once, with a list that is already renumbered.
        List<AudioChannel> now = new ArrayList<>(channels);
        now.add(channel);
        setChannels(channels, now);
    }

    private void removeChannel(ItemList<AudioChannel> channels, AudioChannel channel) {
        List<AudioChannel> now = new ArrayList<>(channels);
        // A channel that is not in the list changes nothing and fires nothing.
        if (now.remove(channel)) {
            setChannels(channels, now);
        }
    }

    private void setChannels(ItemList<AudioChannel> channels, List<AudioChannel> now) {
        renumber(now);
        channels.setValue(now);
        // Fires after the list is set, so listeners read the new channels.
        changed();
    }

    /**
     * Example: STEREO, MONO, STEREO get first indices 0, 2 and 3, since each channel advances the
     * count by its layout's channel count.
     */
    static void renumber(List<AudioChannel> channels) {
        int first = 0;
        for (AudioChannel channel : channels) {
            channel.setFirstIndex(first);
            first += channel.getLayout().getChannelCount();
        }
    }

    public void addBufferSizesListener(ChangeListener<Object> listener) {
        bufferSizesListeners.addListener(listener);
    }

    public void addChangeListener(ChangeListener<Object> listener) {
        changeListeners.addListener(listener);
    }

    private void changed() {
        changeListeners.fireEvent(this);
    }

    /** The audio inputs the user set up. */
    public AudioInputSettings getInputSettings() {
        return inputSettings;
    }
}
