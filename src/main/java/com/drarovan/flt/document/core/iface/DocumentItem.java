package com.drarovan.flt.document.core.iface;

/**
 * An item of a document, such as an event that a parameter is looked up at.
 */
public interface DocumentItem {
}
