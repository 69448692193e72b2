/*
 * Follows a document's selection: getTrack computes the current instrument track from it each
 * time, while a cached copy is kept only while listeners are attached. The first listener primes
 * the cache and subscribes to the document's UI state, and removing the last one unsubscribes.
 * Each UI state change recomputes the track and fires listeners only when it differs from the
 * cache.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Follows the track selected in a document: the track is the selected one when that is an
 * instrument track, else none. While it has listeners, they hear each change of the track.
 */
public class CursorTrack implements UiStateListener {
    private final ProjectDocument document;
    private final ListenerList listeners = new ListenerList();
    private InstrumentTrack track;

    CursorTrack(ProjectDocument document) {
        this.document = document;
    }

    public InstrumentTrack getTrack() {
        com.drarovan.flt.document.core.iface.TrackSelection selection = document.getSelectionState();
        // When the selection holds no track list, the result is null without calling getTrack(0).
        Object selected = selection.getSelectedTracks().get() != null ? selection.getTrack(0) : null;
        // A selected track of any other kind gives null, the same as no selection.
        return selected instanceof InstrumentTrack ? (InstrumentTrack) selected : null;
    }

    /** The first listener makes the cursor follow the document's selection. */
    public void addTrackListener(ChangeListener listener) {
        if (listeners.getListenerCount() == 0) {
            // Primed before subscribing, so the first change is compared with the track current
            // when listening began, not a stale one.
            track = getTrack();
            document.getUiState().addListener(this);
        }
        listeners.addListener(listener);
    }

    /** Once the last listener is removed, the cursor no longer follows the selection. */
    public void removeTrackListener(ChangeListener listener) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
            document.getUiState().removeListener(this);
        }
    }

    @Override
    public void uiStateChanged(DocumentUiState state) {
        InstrumentTrack old = track;
        track = getTrack();
        if (track != old) {
            // Fired with the cursor itself as source, the new track first and the old one second.
            listeners.fireValueChanged(this, track, old);
        }
    }
}
