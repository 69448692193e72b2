/*
 * The constructor does all the wiring. It seeds the list from the root group's shown tracks,
 * listens to the root's entries so the list keeps their order, and copies the focused track into
 * the selection. It then adds two listeners that report to the widget and to the callback. Those
 * listeners read owner and callback when an event fires, so setChangeCallback may run after
 * construction; until it does, selection posts and track changes go nowhere.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * The tracks of a document as a track list widget shows them, kept in step with the document's root
 * group, and the track that is selected: it follows the document's focused track. Once a widget is
 * set, a change of the selection posts SelectionEvent.CHANGED to it, and a changed track is handed
 * to the callback.
 */
public class TrackListModel {
    private final SelectedTrack selectedTrack = new SelectedTrack();
    private final ObservableList<TrackItem> tracks = new ObservableList<>();
    private TrackListWidget owner;
    private ChangeCallback<TrackItem> callback;

    public TrackListModel(ProjectDocument document) {
        // Tracks later inserted into or taken from the root group are inserted or taken here too; a group shows as its own track.
        GroupTrack root = (GroupTrack) document.getContent();
        for (Track track : root.getShownTracks()) {
            if (track instanceof TrackItem) {
                tracks.add((TrackItem) track);
            }
        }
        ((ObservableList<?>) root.getEntries()).addListListener(new ListChangeHandler() {
            @Override
            public void insertedItems(ObservableList list, int index, int count) {
                // A new entry's place is the count of TrackItem entries before it in the root
                // list, and that count already includes entries of this batch added on earlier
                // turns. Example: with entries A, B, X, where A and X show TrackItems and B does
                // not, X inserted at index 2 goes to place 1.
                for (int i = index; i < index + count; i++) {
                    if (GroupTrack.shownTrack(list.get(i)) instanceof TrackItem) {
                        tracks.add(tracksBefore(list, i), (TrackItem) GroupTrack.shownTrack(list.get(i)));
                    }
                }
            }

            // The removed indexes are not used: any track no longer among the root's shown tracks
            // is dropped, so one pass handles any count.
            @Override
            public void removedItems(ObservableList list, int index, int count) {
                // After the removal, so a relayout of the group no longer finds the tracks.
                tracks.removeIf(track -> !root.getShownTracks().contains(track));
            }

            @Override
            protected void onListChanged(ObservableList list) {
            }
        });
        // A focused group is no track of the list: then none is selected.
        Widget.Property<TrackEntry> focused = document.getSelectionState().getFocusedTrack();
        // The event itself is ignored; the listener reads the focus anew each time, and anything
        // that is not a TrackItem, null included, clears the selection.
        ChangeListener<Object> follow = event -> selectedTrack.set(focused.get() instanceof TrackItem ? focused.get() : null);
        focused.addListener(follow);
        // Run once by hand, with no event, so the selection matches the focus that already exists
        // at construction.
        follow.eventOccurred(null);
        selectedTrack.addListener(event -> {
            // owner is read when the event fires, so selection changes made before
            // setChangeCallback reach nobody.
            if (owner != null) {
                owner.postEvent(SelectionEvent.CHANGED);
            }
        });
        tracks.addListListener(new ListChangeHandler() {
            @Override
            public void changedItems(ObservableList list, int index, int count) {
                // The null check is part of the loop condition, so with no callback the loop stops
                // at once. Example: a change of count 3 from index 2 reports tracks 2, 3 and 4.
                for (int i = index; i < index + count && callback != null; i++) {
                    callback.onTrackChanged(tracks.get(i));
                }
            }

            @Override
            protected void onListChanged(ObservableList list) {
            }
        });
    }

    /**
     * Counts the entries among the first index root entries whose shown track is a TrackItem; the
     * result is the matching position in the track list.
     */
    private static int tracksBefore(ObservableList<?> list, int index) {
        int count = 0;
        for (int i = 0; i < index; i++) {
            count += GroupTrack.shownTrack(list.get(i)) instanceof TrackItem ? 1 : 0;
        }
        return count;
    }

    /**
     * Stores both references; setting them to null again stops the posts and the callbacks.
     */
    public void setChangeCallback(TrackListWidget owner, ChangeCallback<TrackItem> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * This getter and the one below return the same object.
     */
    public SelectedTrack selectedTrackProperty() {
        return selectedTrack;
    }

    public SelectedTrack selectedTrack() {
        return selectedTrack;
    }

    public ObservableList<TrackItem> trackList() {
        return tracks;
    }

    /** The selected track; as a selection it is the track when the track is a selection target. */
    public static class SelectedTrack extends Widget.Property<Object> {
        SelectedTrack() {
            super(null, null);
        }

        public SelectionTarget getCurrent() {
            return get() instanceof SelectionTarget ? (SelectionTarget) get() : null;
        }
    }
}
