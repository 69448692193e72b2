/*
 * ContextHolder subclass whose constructor always supplies the name "osc_ports".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the osc ports.
 */
public class OscPorts extends ContextHolder {

    public OscPorts() {
        super("osc_ports");
    }
}
