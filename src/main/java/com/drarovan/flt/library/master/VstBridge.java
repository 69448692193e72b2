/*
 * Declares the vst bridge component, a context holder named "vst_bridge".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the vst bridge.
 */
public class VstBridge extends ContextHolder {

    public VstBridge() {
        super("vst_bridge");
    }
}
