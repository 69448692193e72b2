/*
 * ContextHolder subclass whose constructor always supplies the fixed name "chord_library".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the chord library.
 */
public class ChordLibrary extends ContextHolder {

    public ChordLibrary() {
        super("chord_library");
    }
}
