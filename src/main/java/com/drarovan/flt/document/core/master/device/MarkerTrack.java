/*
 * A ContextHolder named "marker_track" whose createChildren has an empty body, so it creates
 * nothing.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The marker track component of a plug-in device's contents. It has no children of its own to create.
 */
public class MarkerTrack extends ContextHolder {

    public MarkerTrack() {
        super("marker_track");
    }

    public void createChildren() {
    }
}
