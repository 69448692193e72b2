/*
 * Declares the tempo map component, a context holder named "tempo_map".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the tempo map.
 */
public class TempoMap extends ContextHolder {

    public TempoMap() {
        super("tempo_map");
    }
}
