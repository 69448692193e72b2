/*
 * Declares the return tracks component, a context holder named "return_tracks".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the return tracks.
 */
public class ReturnTracks extends ContextHolder {

    public ReturnTracks() {
        super("return_tracks");
    }
}
