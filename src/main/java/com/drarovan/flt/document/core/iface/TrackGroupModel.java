package com.drarovan.flt.document.core.iface;

import unnamed.TrackList;

/**
 * A group of tracks as its widgets see it: the document it is in and its list of tracks.
 */
public interface TrackGroupModel {

    ProjectDocument getDocument();

    TrackList getTrackList();
}
