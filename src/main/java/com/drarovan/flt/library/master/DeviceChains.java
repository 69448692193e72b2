/*
 * ContextHolder subclass whose constructor always supplies the fixed name "device_chains".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the device chains.
 */
public class DeviceChains extends ContextHolder {

    public DeviceChains() {
        super("device_chains");
    }
}
