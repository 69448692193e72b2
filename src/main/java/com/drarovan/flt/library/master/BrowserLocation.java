/*
 * Narrows copying once more: copyLocation returns a location, on top of the entry and item copies.
 */
package com.drarovan.flt.library.master;

/** A place of the library browser that can be opened. */
public interface BrowserLocation extends BrowserEntry {
    BrowserLocation copyLocation();
}
