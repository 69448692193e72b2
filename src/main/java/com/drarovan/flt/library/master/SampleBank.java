/*
 * Declares the sample bank component, a context holder named "sample_bank".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the sample bank.
 */
public class SampleBank extends ContextHolder {

    public SampleBank() {
        super("sample_bank");
    }
}
