/*
 * Joins a ramona document node and document object with a device handle, and adds a numeric kind
 * and a descriptor.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;

/**
 * A device of the document, as device chains, bridges and comparators see it.
 */
public interface Device extends DocumentNode, DocumentObject, unnamed.DeviceHandle {

    int getDeviceKind();

    unnamed.DeviceDescriptor getDescriptor();
}
