/*
 * Exposes only its size, the number of items the bank holds.
 */
package com.drarovan.base.control_surface.iface;

/**
 * A bank of the items of a browser's result column, as a controller script scrolls through it.
 */
public interface BrowserResultsItemBank {

    int getSize();
}
