/*
 * create stores the track in its field and asks for a six by six size; the class adds nothing else
 * to its colour strip.
 */
package unnamed;

/** A small square for a track's colour; it keeps the track, and no paint reads the colour. */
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
