/*
 * ContextHolder subclass whose constructor always supplies the name "lanes".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the lanes.
 */
public class Lanes extends ContextHolder {

    public Lanes() {
        super("lanes");
    }
}
