/*
 * Comparator over any objects, plus accepts, which says which browser items it orders.
 */
package com.drarovan.flt.library.master;

import java.util.Comparator;

/** Orders the browser items it accepts. */
public interface ItemOrdering extends Comparator<Object> {
    boolean accepts(BrowserItem item);
}
