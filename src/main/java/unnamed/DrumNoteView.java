/*
 * Note view that owns one velocity lane, created with the view and returned by its getter.
 */
package unnamed;

/** A note view of drum hits: the lane below it gives the value of the hits drawn. */
public class DrumNoteView extends NoteView {
    private final VelocityLane velocityLane = new VelocityLane();

    public VelocityLane getVelocityLane() {
        return velocityLane;
    }
}
