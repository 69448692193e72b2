/*
 * Adds copyEntry, which returns a copy typed as an entry, on top of the item copy.
 */
package com.drarovan.flt.library.master;

/** An entry of the library browser's tree. */
public interface BrowserEntry extends BrowserItem {
    BrowserEntry copyEntry();
}
