package com.drarovan.flt.library.metadata.master;

/** A model object that a metadata node makes. */
public interface ModelInstance {
}
