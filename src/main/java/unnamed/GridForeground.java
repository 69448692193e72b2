/*
 * A widget that keeps the group track and overview it is created with and hands them back
 * unchanged. Both are fixed at construction, and the class holds no other state.
 */
package unnamed;

/** What an overview draws over the clip grid of a group's tracks: the selection of its matrix. */
public class GridForeground extends Widget {
    private final GroupTrack tracks;
    private final Overview overview;

    protected GridForeground(GroupTrack tracks, Overview overview) {
        this.tracks = tracks;
        this.overview = overview;
    }

    public static GridForeground create(GroupTrack tracks, Overview overview) {
        return new GridForeground(tracks, overview);
    }

    public GroupTrack getTracks() {
        return tracks;
    }

    public Overview getOverview() {
        return overview;
    }
}
