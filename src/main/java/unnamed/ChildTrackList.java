/*
 * Reads a group track's sub-tracks on each call, through the group's state and children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The sub-tracks of a group track, as they are now. */
public class ChildTrackList {
    private final Track group;

    public ChildTrackList(Track group) {
        this.group = group;
    }

    public List<ChildTrack> getTracks() {
        // Each call returns a new list, so changing it does not change the group.
        List<ChildTrack> tracks = new ArrayList<>();
        for (Track track : group.getGroupState().getChildren().getTracks()) {
            // Each sub-track must be a ChildTrack, or the cast throws ClassCastException.
            tracks.add((ChildTrack) track);
        }
        return tracks;
    }
}
