package com.drarovan.flt.library.metadata.master;

/**
 * The master node of a metadata setting.
 */
public interface MasterNode {
}
