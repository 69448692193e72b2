package com.drarovan.flt.document.core.iface;

/**
 * The model of a group track, as its header and layout see it.
 */
public interface GroupTrackModel {

    /** The track that sums the tracks of the group. */
    unnamed.Track getMasterTrack();

    /** The colour of the group, as a value that follows it. */
    Object getColor();

    /** Whether the group shows its colour. */
    unnamed.BooleanValue colorVisibility();

    /** How the group is shown in the views. */
    unnamed.TrackViewState getViewState();

    /** Whether the group is selected. */
    unnamed.TrackSelectionState getSelection();

    /** Puts the tracks into the group at the index, as copies when copy is set. */
    void insert(java.util.List tracks, int index, boolean copy);
}
