package com.drarovan.flt.document.core.iface;

/**
 * The view of a document, as the browsers are built for it.
 */
public interface DocumentView {
}
