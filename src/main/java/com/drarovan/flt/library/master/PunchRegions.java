/*
 * Declares the punch regions component, a context holder named "punch_regions".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the punch regions.
 */
public class PunchRegions extends ContextHolder {

    public PunchRegions() {
        super("punch_regions");
    }
}
