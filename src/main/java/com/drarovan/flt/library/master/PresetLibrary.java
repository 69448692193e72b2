package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that keeps the presets of the devices.
 */
public class PresetLibrary extends ContextHolder {

    public PresetLibrary() {
        super("preset_library");
    }
}
