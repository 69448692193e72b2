package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceHandle;

/**
 * A chain that a nested device chain is inserted into.
 */
public interface InsertTarget {
    /** Inserts the device at index of the chain, selecting it if select is set. */
    void insert(DeviceHandle device, int index, boolean select);
}
