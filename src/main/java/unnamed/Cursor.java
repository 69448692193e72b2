/*
 * A ContextHolder keyed "cursor" that stores one position.
 */
package unnamed;

/** The cursor component of a document: the position (in beats) where edits and playback start. */
public class Cursor extends ContextHolder {
    private double position;

    public Cursor() {
        super("cursor");
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        // Negative input clamps to 0, e.g. -2.5 stores 0; NaN passes through Math.max unchanged.
        this.position = Math.max(0, position);
    }
}
