package com.drarovan.flt.library.master;

/** The object type of a library search item. */
public interface SearchItemType {
}
