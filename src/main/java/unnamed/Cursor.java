package unnamed;

/** The cursor of a document: the position (in beats) where edits and playback start. */
public class Cursor {
    private double position;

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = Math.max(0, position);
    }
}
