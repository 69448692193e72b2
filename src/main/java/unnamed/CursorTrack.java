package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Follows the track selected in a document: its listeners hear each change of the selected track.
 * The track is the selected one when that is an instrument track, else none.
 */
public class CursorTrack implements UiStateListener {
    private final ProjectDocument document;
    private final ListenerList listeners = new ListenerList();
    private InstrumentTrack track;

    CursorTrack(ProjectDocument document) {
        this.document = document;
        track = findTrack();
        document.getUiState().addListener(this);
    }

    public InstrumentTrack getTrack() {
        return track;
    }

    public void addTrackListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeTrackListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public void uiStateChanged(DocumentUiState state) {
        InstrumentTrack old = track;
        track = findTrack();
        if (track != old) {
            listeners.fireValueChanged(this, track, old);
        }
    }

    private InstrumentTrack findTrack() {
        com.drarovan.flt.document.core.iface.TrackSelection selection = document.getSelectionState();
        Object selected = selection.getSelectedTracks().get() != null ? selection.getTrack(0) : null;
        return selected instanceof InstrumentTrack ? (InstrumentTrack) selected : null;
    }
}
