/*
 * ContextHolder subclass whose constructor always supplies the fixed name "crossfades".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the crossfades.
 */
public class Crossfades extends ContextHolder {

    public Crossfades() {
        super("crossfades");
    }
}
