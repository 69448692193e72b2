package com.drarovan.flt.library.metadata.master;

/** The object type that owns a metadata node's features. */
public interface NodeOwner {
}
