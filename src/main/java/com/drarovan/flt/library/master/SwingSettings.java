/*
 * Declares the swing settings component, a context holder named "swing_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the swing settings.
 */
public class SwingSettings extends ContextHolder {

    public SwingSettings() {
        super("swing_settings");
    }
}
