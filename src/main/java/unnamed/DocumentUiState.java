package unnamed;

/** The state of a document's user interface: which tracks are selected, among others. */
public interface DocumentUiState {

    TrackSelection getTrackSelection();
}
