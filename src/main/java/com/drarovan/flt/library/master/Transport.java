/*
 * Declares the transport component, a context holder constructed with the name "transport".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component for the transport.
 */
public class Transport extends ContextHolder {

    public Transport() {
        super("transport");
    }
}
