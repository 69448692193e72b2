/*
 * Refreshes every range layout found inside the widget, then invalidates the widget so it lays out
 * anew, and only then updates the selection. A selected value that is not a core TrackItem, null
 * included, skips the selection step.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * Lays a track widget out again, with a header for each track its layout now holds, and reveals
 * the widget of its selected track.
 */
final class TrackLayoutUpdater {
    private TrackLayoutUpdater() {
    }

    static void update(TrackWidget widget, TrackListModel.SelectedTrack selected) {
        for (TrackRangeLayout layout : widget.findChildren(TrackRangeLayout.class)) {
            layout.refreshTracks();
        }
        widget.invalidate();
        if (selected.get() instanceof TrackItem) {
            widget.updateSelection((TrackItem) selected.get());
        }
    }
}
