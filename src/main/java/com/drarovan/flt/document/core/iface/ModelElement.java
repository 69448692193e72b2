package com.drarovan.flt.document.core.iface;

/** An element of the document model that a widget shows, such as a track. */
public interface ModelElement extends DocumentObject {

    /** The element's place among its siblings, as a number. */
    Double getIndexValue();
}
