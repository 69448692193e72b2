package com.drarovan.flt.library.metadata.master;

/** The node that owns a master metadata object's values. */
public abstract class MasterMetadataNode extends MasterMetadata {
}
