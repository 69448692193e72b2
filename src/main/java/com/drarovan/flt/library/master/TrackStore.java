package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that keeps the tracks.
 */
public class TrackStore extends ContextHolder {

    public TrackStore() {
        super("track_store");
    }
}
