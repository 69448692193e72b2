package com.drarovan.flt.document.core.iface;

/** The objects selected in a document. */
public interface ObjectSelection {

    /** Makes the object the selection. */
    void select(DocumentObject object);
}
