package com.drarovan.flt.document.core.master.device;

/**
 * A chain that a nested device chain is inserted into.
 */
public interface InsertTarget {
}
