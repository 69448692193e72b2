/*
 * Registers the track group component under "track_group"; createChildren just runs the inherited
 * initialize step.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The track group component of a plug-in device.
 */
public class TrackGroup extends ContextHolder {

    public TrackGroup() {
        super("track_group");
    }

    public void createChildren() {
        initialize();
    }
}
