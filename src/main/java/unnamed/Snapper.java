/*
 * Converts a pixel position to beats by dividing by a fixed scale without snapping: at 40 pixels
 * per beat, 100 pixels gives 2.5 beats.
 */
package unnamed;

/** Turns a pointer position on a time line, in pixels, into a time in beats. */
public class Snapper {
    private final double pixelsPerBeat;

    public Snapper(double pixelsPerBeat) {
        this.pixelsPerBeat = pixelsPerBeat;
    }

    public double toTime(double position) {
        return position / pixelsPerBeat;
    }
}
