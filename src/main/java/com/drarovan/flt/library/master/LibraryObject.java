/*
 * Library object that exposes its type through getParameters and its settings object through
 * getSettings.
 */
package com.drarovan.flt.library.master;

/** An object of the library, with its type and its settings object. */
public interface LibraryObject {
    LibraryObjectType getParameters();

    LibraryObject getSettings();
}
