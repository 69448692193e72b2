/*
 * Declares how a search item reports its type and its search parent.
 */
package com.drarovan.flt.library.master;

/** An item of a library search, with its type and the node it stands for. */
public interface SearchItem {
    SearchItemType getStateHost();

    SearchItem getSearchParent();
}
