package com.drarovan.flt.document.core.master.device;

/**
 * The time-stretch engine component of plug-in devices and of the library module.
 */
public class StretchEngine {
    public void createChildren() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
