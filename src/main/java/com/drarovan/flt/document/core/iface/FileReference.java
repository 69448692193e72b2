package com.drarovan.flt.document.core.iface;

/**
 * A file that a view has selected.
 */
public interface FileReference {
}
