/*
 * ContextHolder subclass whose constructor always supplies the fixed name "group_tracks".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the group tracks.
 */
public class GroupTracks extends ContextHolder {

    public GroupTracks() {
        super("group_tracks");
    }
}
