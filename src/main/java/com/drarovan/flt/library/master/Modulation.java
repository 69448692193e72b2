/*
 * ContextHolder subclass whose constructor always supplies the fixed name "modulation".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the modulation.
 */
public class Modulation extends ContextHolder {

    public Modulation() {
        super("modulation");
    }
}
