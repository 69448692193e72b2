/*
 * Exposes a document's UI state as properties and settings, together with event selection and
 * listener registration. getChangeListeners returns the state itself, since the state registers
 * its own listeners.
 */
package unnamed;

/** The state of a document's user interface: which tracks are selected, among others. */
public interface DocumentUiState {

    TrackSelection getTrackSelection();

    NoteInputSettings getNoteInputSettings();

    com.drarovan.flt.document.core.iface.TrackInserter getTrackInserter();

    /** Whether the arranger cue markers are shown. */
    ToggleSetting getCueMarkerVisibility();

    ToggleSetting getClipLauncherVisibility();

    Widget.Property<Object> getEditMode();

    Widget.Property<Object> getViewMode();

    SelectionMode getSelectionMode();

    /** Makes the events (notes, audio or warp events) the selected ones. */
    void selectEvents(java.util.List<?> events);

    java.util.List<?> getSelectedEvents();

    void setSelectionMode(SelectionMode mode);

    void addListener(UiStateListener listener);

    void removeListener(UiStateListener listener);

    /** The state as the holder of its listeners. */
    default DocumentUiState getChangeListeners() {
        return this;
    }
}
