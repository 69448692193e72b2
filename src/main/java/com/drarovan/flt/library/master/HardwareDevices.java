/*
 * ContextHolder subclass whose constructor always supplies the fixed name "hardware_devices".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the hardware devices.
 */
public class HardwareDevices extends ContextHolder {

    public HardwareDevices() {
        super("hardware_devices");
    }
}
