/*
 * edit takes no arguments and returns nothing; the target decides what opening it means.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * An object that the edit command opens for editing.
 */
public interface EditTarget {

    void edit();
}
