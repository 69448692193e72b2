/*
 * Declares the sidechain settings component, a context holder named "sidechain_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the sidechain settings.
 */
public class SidechainSettings extends ContextHolder {

    public SidechainSettings() {
        super("sidechain_settings");
    }
}
