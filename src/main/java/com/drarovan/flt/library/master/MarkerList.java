/*
 * ContextHolder subclass whose constructor always supplies the fixed name "marker_list".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the marker list.
 */
public class MarkerList extends ContextHolder {

    public MarkerList() {
        super("marker_list");
    }
}
