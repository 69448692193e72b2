package com.drarovan.flt.document.core.iface;

/**
 * The state of a document, as the browsers see it.
 */
public interface DocumentState {
}
