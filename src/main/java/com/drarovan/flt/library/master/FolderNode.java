package com.drarovan.flt.library.master;

/** A folder of the library tree, which holds other entries. */
public interface FolderNode extends BrowserEntry {
}
