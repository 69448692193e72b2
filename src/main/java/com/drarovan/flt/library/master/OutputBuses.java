/*
 * ContextHolder subclass whose constructor always supplies the fixed name "output_buses".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the output buses.
 */
public class OutputBuses extends ContextHolder {

    public OutputBuses() {
        super("output_buses");
    }
}
