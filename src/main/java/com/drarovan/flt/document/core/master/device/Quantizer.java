/*
 * Registers the quantizer component under the fixed context key "quantizer".
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The quantizer component of a plug-in device.
 */
public class Quantizer extends ContextHolder {

    public Quantizer() {
        super("quantizer");
    }
}
