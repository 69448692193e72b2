package com.drarovan.flt.library.metadata.master;

/** The schema of a metadata object. */
public interface MetadataSchema {
}
