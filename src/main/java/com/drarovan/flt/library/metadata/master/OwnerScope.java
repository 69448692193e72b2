package com.drarovan.flt.library.metadata.master;

/** The scope a metadata node's features are looked up in: its owner type. */
public interface OwnerScope {
}
