package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroupModel;

/** The tracks of a group, one below the other, each shown by its mixer track header. */
public class TrackRangeLayout extends Box {

    public static TrackRangeLayout create(TrackGroupModel group, TrackContext context) {
        TrackRangeLayout layout = new TrackRangeLayout();
        layout.setOrientation(Orientation.VERTICAL);
        DisplaySettings settings = context != null ? context.getDisplaySettings() : null;
        HeaderSettings header = settings instanceof HeaderSettings ? (HeaderSettings) settings : new HeaderSettings();
        for (Track track : group.getTrackList().getTracks()) {
            if (track instanceof TrackModel) {
                layout.add(MixerTrackHeader.create((TrackModel) track, header, context));
            }
        }
        return layout;
    }
}
