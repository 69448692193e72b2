/*
 * Browser location that is a folder; its copy method returns a folder-typed copy rather than a
 * plain location.
 */
package com.drarovan.flt.library.master;

/** A browser location that is a folder. */
public interface FolderLocation extends BrowserLocation {
    FolderLocation copyFolderLocation();
}
