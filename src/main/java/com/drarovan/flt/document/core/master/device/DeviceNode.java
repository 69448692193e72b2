package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceHandle;

/**
 * A node that a device binding inserts into its chain of nodes.
 */
public interface DeviceNode extends DeviceHandle {
}
