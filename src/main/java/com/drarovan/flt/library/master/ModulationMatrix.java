/*
 * ContextHolder subclass whose constructor always supplies the fixed name "modulation_matrix".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library's modulation matrix component.
 */
public class ModulationMatrix extends ContextHolder {

    public ModulationMatrix() {
        super("modulation_matrix");
    }
}
