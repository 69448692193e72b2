package com.drarovan.flt.library.master;

/** The object type of a library object. */
public interface LibraryObjectType {
}
