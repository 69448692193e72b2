package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.IntProperty;

import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.Localizer;
import unnamed.NumberValue;
import unnamed.RangeModel;
import unnamed.Widget;

/**
 * The settings of the audio system: the sample rates and buffer sizes its device offers, the ones
 * chosen, and its input and output channels. Change listeners hear of every change; buffer-size
 * listeners hear when the offered sizes or the chosen one change.
 */
public class AudioSettings {
    private final List<Integer> sampleRates = Arrays.asList(44100, 48000, 88200, 96000);
    private final List<Integer> bufferSizes = Arrays.asList(32, 64, 128, 256, 512, 1024, 2048);
    private final ListenerList changeListeners = new ListenerList();
    private final ListenerList bufferSizesListeners = new ListenerList();
    private final Widget.Property<Integer> sampleRate = new Widget.Property<>(44100, rate -> changed());
    private final Widget.Property<Integer> bufferSizeIndex = new Widget.Property<>(0, index -> {
        bufferSizesListeners.fireEvent(this);
        changed();
    });
    private final List<ChannelLayout> inputChannels = new ArrayList<>();
    private final AudioInputSettings inputSettings = new AudioInputSettings();
    private final List<ChannelLayout> outputChannels = new ArrayList<>();
    private final RecordingOffset recordingOffset = new RecordingOffset();

    /** The offset recordings are moved by to make up for the device's latency, in samples. */
    public class RecordingOffset extends Widget.Property<Integer> implements NumberValue {
        RecordingOffset() {
            super(0, offset -> changed());
        }
    }

    public String getDisplayTitle() {
        return Localizer.translate("preferences.audio.title");
    }

    public NumberValue getRecordingOffset() {
        return recordingOffset;
    }

    public IntProperty getRecordingOffsetProperty() {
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
        return bufferSizes::size;
    }

    /** The index of the chosen buffer size among the offered ones. */
    public Widget.Property<Integer> getBufferSizeIndexModel() {
        return bufferSizeIndex;
    }

    public void setBufferSizeIndex(int index) {
        bufferSizeIndex.set(Math.max(0, Math.min(index, bufferSizes.size() - 1)));
    }

    /** The chosen buffer size, in samples. */
    public int getBufferSize() {
        return bufferSizes.get(bufferSizeIndex.get());
    }

    public List<ChannelLayout> getInputChannels() {
        return Collections.unmodifiableList(inputChannels);
    }

    public List<ChannelLayout> getOutputChannels() {
        return Collections.unmodifiableList(outputChannels);
    }

    public void addInputChannel(ChannelLayout layout) {
        inputChannels.add(layout);
        changed();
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
