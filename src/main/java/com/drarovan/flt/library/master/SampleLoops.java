/*
 * Declares the sample loops component, a context holder named "sample_loops".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the sample loops.
 */
public class SampleLoops extends ContextHolder {

    public SampleLoops() {
        super("sample_loops");
    }
}
