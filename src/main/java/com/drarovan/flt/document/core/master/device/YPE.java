/*
 * Registers a component under the context key "ype"; calling OId runs the inherited initialize
 * step.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * A component of a device document, set up once it is added.
 */
public class YPE extends ContextHolder {

    public YPE() {
        super("ype");
    }

    public void OId() {
        initialize();
    }
}
