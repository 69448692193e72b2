/*
 * ContextHolder subclass whose constructor always supplies the fixed name "device_presets".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the device presets.
 */
public class DevicePresets extends ContextHolder {

    public DevicePresets() {
        super("device_presets");
    }
}
