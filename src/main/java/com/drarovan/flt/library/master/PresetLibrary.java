package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that keeps the presets of the devices.
 */
public class PresetLibrary extends ContextHolder {

    public PresetLibrary() {
        super("preset_library");
    }

    private final PresetIndex presetIndex = new PresetIndex();
    private final java.util.Map<String, Object> options = new java.util.HashMap<>();

    public PresetIndex getPresetIndex() {
        return presetIndex;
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
