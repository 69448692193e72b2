/*
 * The factory binds the header's one label to the track's name value, so the header follows
 * renames. The track must be a TrackModel, or the cast fails.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/** The header of a track's lane: the track's name. */
public class LaneHeader extends Box {
    private final Label name = Label.create();

    public static LaneHeader create(Track track) {
        LaneHeader header = new LaneHeader();
        header.name.bindText(((TrackModel) track).getNameValue());
        header.add(header.name);
        return header;
    }

    public void applyTheme(WidgetTheme theme) {
        setTheme(theme);
    }
}
