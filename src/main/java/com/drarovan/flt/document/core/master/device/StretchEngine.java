/*
 * Gives the stretch engine component an empty createChildren, so it builds no child objects.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The time-stretch engine component of plug-in devices and of the library module.
 */
public class StretchEngine extends unnamed.ModuleComponent {
    public void createChildren() {}
}
