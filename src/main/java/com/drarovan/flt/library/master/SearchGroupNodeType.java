package com.drarovan.flt.library.master;

/** The object type of a search group's node. */
public interface SearchGroupNodeType extends SearchGroupType {
}
