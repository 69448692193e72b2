/*
 * ContextHolder subclass whose constructor always supplies the fixed name "input_monitors".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the input monitors.
 */
public class InputMonitors extends ContextHolder {

    public InputMonitors() {
        super("input_monitors");
    }
}
