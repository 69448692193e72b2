/*
 * Declares the soundbank component, a context holder constructed with the name "soundbank".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the soundbank.
 */
public class Soundbank extends ContextHolder {

    public Soundbank() {
        super("soundbank");
    }
}
