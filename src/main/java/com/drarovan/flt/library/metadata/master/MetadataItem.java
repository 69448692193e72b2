package com.drarovan.flt.library.metadata.master;

/** An item of the library's metadata. */
public interface MetadataItem {
}
