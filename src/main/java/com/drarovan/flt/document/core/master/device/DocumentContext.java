package com.drarovan.flt.document.core.master.device;

/**
 * The device package names the document context here; it is the program's one.
 */
public class DocumentContext extends unnamed.DocumentContext {
}
