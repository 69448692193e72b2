/*
 * Keeps one shared device schema named "device", which defaults() returns on every call; other
 * schemas can still be built with any name.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The schema of the device types, shared by the devices that keep the defaults.
 */
public class Schema extends unnamed.Schema {
    private static final Schema DEFAULTS = new Schema("device");

    public Schema(String name) {
        super(name);
    }

    public static Schema defaults() {
        return DEFAULTS;
    }
}
