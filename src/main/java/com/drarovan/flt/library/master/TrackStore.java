/*
 * Declares the track store component, a context holder named "track_store".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the track store.
 */
public class TrackStore extends ContextHolder {

    public TrackStore() {
        super("track_store");
    }
}
