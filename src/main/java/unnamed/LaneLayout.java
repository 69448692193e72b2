/*
 * Adds an automation lanes widget only when the lane's track is a TrackModel; any other track
 * leaves the row empty.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;

/** The row of an expanded lane: the automation lanes of the lane's track. */
public class LaneLayout extends Box {

    public static LaneLayout create(ExpandedLaneModel lane) {
        LaneLayout layout = new LaneLayout();
        if (lane.getTrack() instanceof TrackModel) {
            layout.add(AutomationLanesWidget.create((TrackModel) lane.getTrack()));
        }
        return layout;
    }

    public void applyTheme(WidgetTheme theme) {
        setTheme(theme);
    }
}
