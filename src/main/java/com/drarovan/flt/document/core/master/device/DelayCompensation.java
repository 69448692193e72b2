/*
 * A ContextHolder named "delay_compensation"; createChildren has an empty body, so calling it has
 * no effect.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The delay compensation component of a plug-in device's contents. It has no children of its own to create.
 */
public class DelayCompensation extends ContextHolder {

    public DelayCompensation() {
        super("delay_compensation");
    }

    public void createChildren() {
    }
}
