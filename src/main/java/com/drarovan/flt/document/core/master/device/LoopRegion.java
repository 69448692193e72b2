/*
 * A ContextHolder named "loop_region" whose defaults are set up by initDefaults calling
 * initialize.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The loop region component of a plug-in device's contents.
 */
public class LoopRegion extends ContextHolder {

    public LoopRegion() {
        super("loop_region");
    }

    public void initDefaults() {
        initialize();
    }
}
