/*
 * Gives a group's widgets everything from one object: the ProjectDocument it belongs to, its
 * TrackList, its own track model and fold state, and its colour, name and fallback name
 * properties.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.TrackList;

/**
 * A group of tracks as its widgets see it: the document it is in and its list of tracks.
 */
public interface TrackGroupModel {

    ProjectDocument getDocument();

    TrackList getTrackList();

    /** The group's own track, whose sub-tracks are the group's tracks. */
    unnamed.TrackModel getTrackModel();

    /** Whether the group shows its tracks. */
    unnamed.GroupState getFoldState();

    Object groupColorProperty();

    com.drarovan.ramona.core.NameParameter groupNameProperty();

    com.drarovan.ramona.core.NameParameter groupFallbackNameProperty();
}
