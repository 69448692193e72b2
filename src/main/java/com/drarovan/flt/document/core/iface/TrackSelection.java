package com.drarovan.flt.document.core.iface;

/**
 * The tracks selected in a document, in selection order.
 */
public interface TrackSelection {
}
