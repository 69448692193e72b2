/*
 * ContextHolder subclass whose constructor always supplies the fixed name "device_parameters".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the device parameters.
 */
public class DeviceParameters extends ContextHolder {

    public DeviceParameters() {
        super("device_parameters");
    }
}
