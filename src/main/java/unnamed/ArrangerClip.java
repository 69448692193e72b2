package unnamed;

/** A clip on a lane of the arranger, as the commands that take arranger clips name it. */
public interface ArrangerClip {
}
