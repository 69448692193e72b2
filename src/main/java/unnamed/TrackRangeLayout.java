/*
 * Lays out a vertical column of mixer track headers, one for each track of a group. create stores
 * the group, the context and the header settings before it calls refreshTracks, which reads all
 * three.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroupModel;

/** The tracks of a group, one below the other, each shown by its mixer track header. */
public class TrackRangeLayout extends Box {
    private TrackGroupModel group;
    private TrackContext context;
    private HeaderSettings header;

    public static TrackRangeLayout create(TrackGroupModel group, TrackContext context) {
        TrackRangeLayout layout = new TrackRangeLayout();
        layout.setOrientation(Orientation.VERTICAL);
        DisplaySettings settings = context != null ? context.getDisplaySettings() : null;
        // Uses the context's display settings when they are HeaderSettings and otherwise a new
        // default; a null context also gets the default.
        layout.header = settings instanceof HeaderSettings ? (HeaderSettings) settings : new HeaderSettings();
        layout.group = group;
        layout.context = context;
        layout.refreshTracks();
        return layout;
    }

    /** Shows the group's tracks as they are now (a sub-group by its own track): a track that has no header in its place gets one. */
    void refreshTracks() {
        int at = 0;
        // A GroupTrack gives its shown tracks; any other group gives all the tracks of its list.
        for (Track track : group instanceof GroupTrack ? ((GroupTrack) group).getShownTracks() : group.getTrackList().getTracks()) {
            if (track instanceof TrackModel) {
                // Children are matched to tracks by identity, in order. For children A, B, C and
                // tracks A, C: A matches, a new header for C goes in at position 1, giving A, C',
                // B, C, and the trim then leaves A, C'.
                if (at == getChildCount() || ((TrackItemWidget) getChild(at)).getTrack() != track) {
                    addChild(MixerTrackHeader.create((TrackModel) track, header, context), at);
                }
                at++;
            }
        }
        // Removes the children after the last matched position, which no longer stand for a shown
        // track.
        while (getChildCount() > at) {
            remove(getChild(at));
        }
    }
}
