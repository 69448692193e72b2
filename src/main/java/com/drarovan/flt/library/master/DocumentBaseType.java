package com.drarovan.flt.library.master;

/** The object type of a library document. */
public interface DocumentBaseType extends LibraryObjectType {
}
