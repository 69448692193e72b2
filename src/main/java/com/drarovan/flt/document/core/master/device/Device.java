package com.drarovan.flt.document.core.master.device;

/**
 * A device of the document, as device chains and comparators see it.
 */
public interface Device {

    int getDeviceKind();
}
