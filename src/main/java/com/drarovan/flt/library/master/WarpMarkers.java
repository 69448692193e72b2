/*
 * Declares the warp markers component, a context holder named "warp_markers".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the warp markers.
 */
public class WarpMarkers extends ContextHolder {

    public WarpMarkers() {
        super("warp_markers");
    }
}
