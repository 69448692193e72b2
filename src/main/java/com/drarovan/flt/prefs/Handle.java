package com.drarovan.flt.prefs;

/**
 * The handle of a device in the preferences: the device as its registry hands it out.
 */
public abstract class Handle extends DeviceBase {
}
