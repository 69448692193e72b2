/*
 * The factory stores the track and adds one ColorStrip made from the width and the track's colour
 * property, so the strip follows later colour changes.
 */
package unnamed;

/**
 * The strip beside a track's header that shows the track's colour, as wide as asked.
 */
public class TrackPropertiesPanel extends Box {
    private TrackModel track;

    public static TrackPropertiesPanel create(long width, TrackModel track) {
        TrackPropertiesPanel panel = new TrackPropertiesPanel();
        panel.track = track;
        panel.add(ColorStrip.create(width, track.colorProperty()));
        return panel;
    }

    public TrackModel getTrack() {
        return track;
    }
}
