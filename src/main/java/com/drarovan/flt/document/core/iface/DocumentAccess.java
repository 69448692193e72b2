package com.drarovan.flt.document.core.iface;

/**
 * Access to a document, as a browser tab builds its items for it.
 */
public interface DocumentAccess {
}
