/*
 * A ContextHolder that passes the name "modulation_matrix" to its parent and adds nothing.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The modulation matrix component of a plug-in device's contents.
 */
public class ModulationMatrix extends ContextHolder {

    public ModulationMatrix() {
        super("modulation_matrix");
    }
}
