package com.drarovan.flt.document.core.iface;

/**
 * The document interfaces name the document context here; it is the program's one.
 */
public class DocumentContext extends unnamed.DocumentContext {
}
