/*
 * Declares the scale settings component, a context holder named "scale_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the scale settings.
 */
public class ScaleSettings extends ContextHolder {

    public ScaleSettings() {
        super("scale_settings");
    }
}
