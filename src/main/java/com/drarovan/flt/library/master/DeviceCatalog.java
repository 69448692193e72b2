/*
 * ContextHolder subclass whose constructor always supplies the fixed name "device_catalog".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the device catalog.
 */
public class DeviceCatalog extends ContextHolder {

    public DeviceCatalog() {
        super("device_catalog");
    }
}
