/*
 * A chain with an int id, its untyped items, and an insert that can copy the devices it takes.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * A chain of devices, as device groups and chain edits see it.
 */
public interface DeviceChain {

    int getId();

    List getItems();

    void insertDevices(List devices, int index, boolean copy);
}
