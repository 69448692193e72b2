/*
 * ContextHolder subclass whose constructor always supplies the fixed name "device_store".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the device store.
 */
public class DeviceStore extends ContextHolder {

    public DeviceStore() {
        super("device_store");
    }
}
