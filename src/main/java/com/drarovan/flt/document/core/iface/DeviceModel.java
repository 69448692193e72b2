package com.drarovan.flt.document.core.iface;

/**
 * The device that a document node targets, as the document interface sees it.
 */
public interface DeviceModel {
}
