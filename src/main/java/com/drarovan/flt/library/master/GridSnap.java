/*
 * ContextHolder subclass whose constructor always supplies the name "grid_snap".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the grid snap.
 */
public class GridSnap extends ContextHolder {

    public GridSnap() {
        super("grid_snap");
    }
}
