/*
 * A widget that keeps the group track and overview it is created with and hands them back
 * unchanged. Both are fixed at construction, and the class holds no other state.
 */
package unnamed;

/** The grid lines of an overview's time range under the clip grid of a group's tracks. */
public class GridBackground extends Widget {
    private final GroupTrack tracks;
    private final Overview overview;

    protected GridBackground(GroupTrack tracks, Overview overview) {
        this.tracks = tracks;
        this.overview = overview;
    }

    public static GridBackground create(GroupTrack tracks, Overview overview) {
        return new GridBackground(tracks, overview);
    }

    public GroupTrack getTracks() {
        return tracks;
    }

    public Overview getOverview() {
        return overview;
    }
}
