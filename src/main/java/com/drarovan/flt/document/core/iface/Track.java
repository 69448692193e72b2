/*
 * A single getter hands out the rendered audio track, typed only as Object.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A track of a document, as the export view sees it: the audio track it renders.
 */
public interface Track {

    Object getAudioTrack();
}
