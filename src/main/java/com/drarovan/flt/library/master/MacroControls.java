/*
 * ContextHolder subclass whose constructor always supplies the fixed name "macro_controls".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the macro controls.
 */
public class MacroControls extends ContextHolder {

    public MacroControls() {
        super("macro_controls");
    }
}
