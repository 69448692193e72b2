/*
 * Builds the audio preferences page for the computer's own audio system. The root panel is a
 * three-column panel holding a device-selector row for each side, both fed by one list model of
 * the audio system's devices, followed by the shared audio panel for these settings. The device
 * list is fetched from the application's audio system at each use, and createExtraPanel shows a
 * translated note only when that list is empty.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ListModel;

import unnamed.Label;
import unnamed.Localizer;
import unnamed.Panel;
import unnamed.Widget;

/**
 * The audio page of the computer's own audio system: the input and output devices it reports, the
 * sample rate, buffer size and recording offset. Where the system reports no device, the page
 * offers none and says so.
 */
public class AudioSystemPreferencesPage extends AudioPreferencesPage {
    private final AudioSettings settings;

    public AudioSystemPreferencesPage(AudioSettings settings) {
        this.settings = settings;
        setTitle(settings.getDisplayTitle());
        // Hands the settings to the superclass before any panel is built.
        applyTo(settings);
    }

    /** The computer's audio system is always there to choose. */
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public AudioSettings getDevice() {
        // The settings object serves as both the device and the selected device, since this page
        // has a single choice.
        return settings;
    }

    @Override
    public AudioSettings getSelectedDevice() {
        return settings;
    }

    @Override
    public Widget createRootPanel() {
        Panel panel = Panel.createColumn(3);
        layout(panel);
        panel.add(createAudioPanel(settings));
        return panel;
    }

    @Override
    public void layout(Panel panel) {
        // One model serves both selectors; the final argument passes false for the input side and
        // true for the output side.
        ListModel devices = new ListModel(getDevices());
        addPreferenceRow(panel, "preferences.audio.input_device", (Widget) createDeviceSelector(devices, settings.getInputDevice(), false));
        addPreferenceRow(panel, "preferences.audio.output_device", (Widget) createDeviceSelector(devices, settings.getOutputDevice(), true));
    }

    /** Says so where the audio system reports no device. */
    @Override
    protected Widget createExtraPanel() {
        // When devices exist the label gets empty text and is hidden below, so it still occupies a
        // slot in the panel.
        Label note = Label.create(getDevices().isEmpty() ? Localizer.translate("preferences.audio.no_devices") : "");
        note.setVisible(getDevices().isEmpty());
        return note;
    }

    private List<AudioDevice> getDevices() {
        // Fetched on every call, so the page reflects the devices reported at that moment.
        return Application.getInstance().getAudioSystem().getDevices();
    }
}
