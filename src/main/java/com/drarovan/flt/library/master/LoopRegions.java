/*
 * ContextHolder subclass whose constructor always supplies the fixed name "loop_regions".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the loop regions.
 */
public class LoopRegions extends ContextHolder {

    public LoopRegions() {
        super("loop_regions");
    }
}
