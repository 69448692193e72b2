/*
 * ContextHolder subclass whose constructor always supplies the fixed name "groove_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the groove settings.
 */
public class GrooveSettings extends ContextHolder {

    public GrooveSettings() {
        super("groove_settings");
    }
}
