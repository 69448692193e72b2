/*
 * A TrackContainer that also gives its children and menu entries as untyped lists, its master
 * audio track and its arranger.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

/**
 * A group of tracks: its child tracks, the entries of its routing menu and its master track.
 */
public interface TrackGroup extends TrackContainer {

    List getChildren();

    List getEntries();

    unnamed.AudioTrack getMasterTrack();

    /** The arranger of the group's tracks. */
    unnamed.Arranger getArranger();
}
