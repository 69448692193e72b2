package com.drarovan.flt.library.master;

/** The object type of a group of library search items. */
public interface SearchGroupType extends SearchItemType {
}
