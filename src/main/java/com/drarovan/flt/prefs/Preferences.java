package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import unnamed.NameRegistry;

/**
 * The user's preferences the application and the controller scripts read.
 */
public class Preferences {
    private final LibrarySettings librarySettings = new LibrarySettings();
    private final ControllerPreferences controllerPreferences = new ControllerPreferences();
    private final AudioSettings audioPreferences = new AudioSettings();
    private final MeterSettings meterSettings = new MeterSettings();
    private final TimeDisplayPreference timeDisplayPreference = new TimeDisplayPreference();
    private final BooleanValue quickSettingsHidden = new BooleanValue(false);
    private final NameRegistry nameRegistry = new NameRegistry();
    private final AudioExportPreferences audioExportPreferences = new AudioExportPreferences();
    private final ControllerManager controllerManager = new ControllerManager();
    private final unnamed.PluginManagementPreferences pluginManagementPreferences = new unnamed.PluginManagementPreferences();
    private final OnscreenKeyboardPreferences onscreenKeyboardPreferences = new OnscreenKeyboardPreferences();
    private final RecordingSettings recordingSettings = new RecordingSettings();
    private final MusicLocationSettings musicLocationSettings = new MusicLocationSettings();

    public LibrarySettings getLibrarySettings() {
        return librarySettings;
    }

    public RecordingSettings getRecordingSettings() {
        return recordingSettings;
    }

    public MusicLocationSettings getMusicLocationSettings() {
        return musicLocationSettings;
    }

    public ControllerPreferences getControllerPreferences() {
        return controllerPreferences;
    }

    public ControllerManager getControllerManager() {
        return controllerManager;
    }

    public OnscreenKeyboardPreferences getOnscreenKeyboardPreferences() {
        return onscreenKeyboardPreferences;
    }

    public unnamed.PluginManagementPreferences getPluginManagementPreferences() {
        return pluginManagementPreferences;
    }

    public AudioSettings getAudioPreferences() {
        return audioPreferences;
    }

    public MeterSettings getMeterSettings() {
        return meterSettings;
    }

    public AudioExportPreferences getAudioExportPreferences() {
        return audioExportPreferences;
    }

    public TimeDisplayPreference getTimeDisplayPreference() {
        return timeDisplayPreference;
    }

    private String shortcutStyle = "+";

    /** How the keys of a shortcut are joined in hints. */
    public String getShortcutStyle() {
        return shortcutStyle;
    }

    /** Whether the quick settings panel is hidden. */
    public BooleanValue quickSettingsHidden() {
        return quickSettingsHidden;
    }

    /** The names registered by the bundles, each once. */
    public NameRegistry getNameRegistry() {
        return nameRegistry;
    }
}
