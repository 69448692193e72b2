package com.drarovan.flt.document.core.master.device;

/**
 * The current state of a device, as its editor sees it.
 */
public interface DeviceState {
}
