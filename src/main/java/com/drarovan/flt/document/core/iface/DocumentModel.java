package com.drarovan.flt.document.core.iface;

/**
 * The document an insert browser inserts into, as its browsers see it (ContentSource.getDocument,
 * BrowserTab.createItem).
 */
public interface DocumentModel extends DocumentState {
}
