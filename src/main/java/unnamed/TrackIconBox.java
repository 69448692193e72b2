/*
 * createFor binds the box's colour to the track's colour value and sets its tooltip; setForeground
 * stores the colour and repaints straight away.
 */
package unnamed;

/** The box that shows a track's icon, in the track's colour. */
public class TrackIconBox extends Box {
    private ColorSource foreground;

    public static TrackIconBox createFor(TrackModel track) {
        TrackIconBox box = new TrackIconBox();
        ColorBinding.apply(box, track.getColorValue());
        // Uses the title alone, not the fallback name, and String.valueOf shows a missing title as
        // the text null.
        box.setTooltip(String.valueOf(track.getName()));
        return box;
    }

    /** The colour the icon is drawn in. */
    public void setForeground(ColorSource color) {
        foreground = color;
        repaint();
    }
}
