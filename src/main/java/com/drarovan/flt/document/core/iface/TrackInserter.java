/*
 * One method takes the index for the new track and the selection to update.
 */
package com.drarovan.flt.document.core.iface;

/** Inserts a new track into a document at an index, and selects it. */
public interface TrackInserter {

    void insertTrack(int index, unnamed.TrackSelection selection);
}
