package unnamed;

/** A small square in a track's colour, read from the track whenever it is drawn. */
public class TrackColorIndicator extends ColorStrip {
    private Track track;

    public static TrackColorIndicator create(Track track) {
        TrackColorIndicator indicator = new TrackColorIndicator();
        indicator.track = track;
        indicator.setPreferredWidth(6);
        indicator.setPreferredHeight(6);
        return indicator;
    }
}
