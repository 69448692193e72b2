package com.drarovan.flt.document.core.master.device;

/**
 * The delay compensation component of a plug-in device's contents. It owns no children of its own
 * to create.
 */
public class DelayCompensation {

    public void createChildren() {
    }
}
