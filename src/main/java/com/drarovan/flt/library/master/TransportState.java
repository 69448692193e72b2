/*
 * Declares the transport state component, a context holder named "transport_state".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the transport state.
 */
public class TransportState extends ContextHolder {

    public TransportState() {
        super("transport_state");
    }
}
