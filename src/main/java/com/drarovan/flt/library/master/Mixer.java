/*
 * ContextHolder subclass whose constructor always supplies the name "mixer".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library's mixer component.
 */
public class Mixer extends ContextHolder {

    public Mixer() {
        super("mixer");
    }
}
