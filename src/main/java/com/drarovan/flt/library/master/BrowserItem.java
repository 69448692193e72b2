/*
 * Requires every browser item to produce a copy of itself through copyItem.
 */
package com.drarovan.flt.library.master;

/** An item the library browser shows; each hands out a copy of itself. */
public interface BrowserItem {
    BrowserItem copyItem();
}
