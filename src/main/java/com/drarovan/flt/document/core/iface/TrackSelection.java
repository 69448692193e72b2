package com.drarovan.flt.document.core.iface;

import unnamed.Widget;

/**
 * The tracks selected in a document, in selection order.
 */
public interface TrackSelection extends DocumentSelection {

    /** The selected tracks, as a value that follows the selection. */
    Widget.Property<TrackSelection> getSelectedTracks();

    /** The track at the index in selection order. */
    TrackEntry getTrack(int index);

    /** Selects the container's track among the document's tracks. */
    void selectContainer(TrackContainer container);

    /** The track that has the focus. */
    Widget.Property<unnamed.TrackEntry> getFocusedTrack();
}
