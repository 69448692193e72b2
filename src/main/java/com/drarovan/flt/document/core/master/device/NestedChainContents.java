package com.drarovan.flt.document.core.master.device;

/**
 * The contents of a nested device chain, which devices are inserted into.
 */
public interface NestedChainContents extends InsertTarget {
}
