package com.drarovan.flt.document.core.iface;

/** An element of the document model that a widget shows, such as a track. */
public interface ModelElement extends DocumentObject {
}
