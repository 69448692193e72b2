/*
 * Pairs a group track's expanded flag, which starts true, with its sub-tracks. SubTracks updates
 * its notEmpty flag on every add and remove, so views can follow that flag without watching the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a group track shows its sub-tracks, and the sub-tracks it has.
 */
public class GroupState {
    private final Widget.Property<Boolean> expanded = new Widget.Property<>(true, null);
    private final SubTracks children = new SubTracks();

    public Widget.Property<Boolean> expanded() {
        return expanded;
    }

    public Widget.Property<Boolean> expandedProperty() {
        // Returns the same object as expanded(), so both names hand out one property.
        return expanded();
    }

    public SubTracks getChildren() {
        return children;
    }

    /** The sub-tracks of a group, and whether there are any, as a value that follows them. */
    public static class SubTracks {
        private final List<Track> tracks = new ArrayList<>();
        private final Widget.Property<Boolean> notEmpty = new Widget.Property<>(false, null);

        public void add(Track track) {
            tracks.add(track);
            // Set after every add, even for a track that is already there, so it turns true with
            // the first track.
            notEmpty.set(true);
        }

        public void remove(Track track) {
            tracks.remove(track);
            // Worked out again from the list after each removal: List.remove takes out only the
            // first equal entry, so a track added twice keeps the flag true after one removal.
            notEmpty.set(!tracks.isEmpty());
        }

        public List<Track> getTracks() {
            // The live list: changes made through it skip the notEmpty updates.
            return tracks;
        }

        public Widget.Property<Boolean> isNotEmpty() {
            return notEmpty;
        }
    }
}
