/*
 * Scans the library's Presets folder, treating each subfolder as a device and each file that
 * readPresetState accepts as a preset, and hands the sorted list to PresetIndex.write for the
 * index file in the settings directory. getPresetIndex reruns the scan on every call once the
 * holder is started and always returns the same PresetIndex object. Before the holder starts, it
 * returns that object without scanning.
 */
package com.drarovan.flt.library.master;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarovan.flt.app.Application;

import unnamed.AudioProcessorDevice;
import unnamed.ContextHolder;
import unnamed.PresetsQueryFunction;

/**
 * The library component that keeps the presets of the devices: once the library module has started
 * it, its index holds the presets in the "Presets" folder of the user's library, one folder a device,
 * kept in the index file in the settings directory.
 */
public class PresetLibrary extends ContextHolder {

    public PresetLibrary() {
        super("preset_library");
    }

    /** The index file of the presets, in the settings directory. */
    static final String INDEX_FILE = "presets.index";

    private final PresetIndex presetIndex = new PresetIndex();
    private final java.util.Map<String, Object> options = new java.util.HashMap<>();
    private final PresetsQueryFunction query = new PresetsQueryFunction(this);

    /** The index of the presets; while the library runs, read afresh from the library's presets and written to its file where they changed. */
    public PresetIndex getPresetIndex() {
        if (isStarted()) {
            index();
        }
        return presetIndex;
    }

    private void index() {
        Application application = Application.get();
        // When Application.get() gives null, nothing is scanned or written.
        if (application == null) {
            return;
        }
        List<File> presets = new ArrayList<>();
        // listFiles gives null when the Presets folder is missing or cannot be listed; an empty
        // list is then still written.
        File[] devices = new File(
                application.getPreferences().getLibrarySettings().getLibraryLocation(), "Presets").listFiles(File::isDirectory);
        if (devices != null) {
            // Sorting by path keeps the written order stable, for example Amp/a and Amp/b before
            // Delay/a.
            Arrays.sort(devices);
            for (File device : devices) {
                File[] files = device.listFiles(File::isFile);
                if (files == null) {
                    continue; // a device folder that cannot be listed is not indexed
                }
                Arrays.sort(files);
                for (File file : files) {
                    try {
                        // Only whether the file parses matters here; the returned state is
                        // discarded, and exceptions other than IllegalArgumentException propagate
                        // out of getPresetIndex.
                        AudioProcessorDevice.readPresetState(file);
                    } catch (IllegalArgumentException e) {
                        continue; // a file that holds no preset is not indexed
                    }
                    presets.add(file);
                }
            }
        }
        try {
            presetIndex.write(new File(application.getSettingsDirectory(), INDEX_FILE), presets);
        } catch (IOException e) {
            // A failed write reaches the caller of getPresetIndex as an UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /** The library's search of its presets by a part of their names, from the index. */
    public PresetsQueryFunction getQueryFunction() {
        return query;
    }

    /** Where the presets come from: this library, by name. */
    public String getSource() {
        return getName();
    }

    /** The options the presets are searched with. */
    public java.util.Map<String, Object> getOptions() {
        return options;
    }
}
