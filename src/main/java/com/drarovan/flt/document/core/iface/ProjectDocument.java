package com.drarovan.flt.document.core.iface;

/**
 * A project document as its window sees it, with the selection of its tracks.
 */
public interface ProjectDocument extends Document {

    TrackSelection getSelectionState();
}
