/*
 * ContextHolder subclass whose constructor always supplies the name "clock".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the clock.
 */
public class Clock extends ContextHolder {

    public Clock() {
        super("clock");
    }
}
