/*
 * Declares the surround settings component, a context holder named "surround_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the surround settings.
 */
public class SurroundSettings extends ContextHolder {

    public SurroundSettings() {
        super("surround_settings");
    }
}
