/*
 * Declares the track folders component, a context holder named "track_folders".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the track folders.
 */
public class TrackFolders extends ContextHolder {

    public TrackFolders() {
        super("track_folders");
    }
}
