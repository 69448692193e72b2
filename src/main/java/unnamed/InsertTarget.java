/*
 * A referenceable document item that takes file paths and inserts them as tracks at an index, with
 * a placement.
 */
package unnamed;

import com.drarovan.ramona.core.ReferenceTarget;

/**
 * Where main tracks are inserted from files: a project or track group.
 */
public interface InsertTarget extends ReferenceTarget, com.drarovan.flt.document.core.iface.DocumentItem {

    void insertTracks(String[] paths, int index, TrackPlacement placement);
}
