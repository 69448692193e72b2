/*
 * Declares the tempo envelopes component, a context holder named "tempo_envelopes".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the tempo envelopes.
 */
public class TempoEnvelopes extends ContextHolder {

    public TempoEnvelopes() {
        super("tempo_envelopes");
    }
}
