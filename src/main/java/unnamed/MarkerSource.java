package unnamed;

/**
 * What beat markers come from; a marker drag moves the markers of each source it collects. The
 * markers stand on the beats of the source's content, moved by the source's marker offset.
 */
public interface MarkerSource {

    /** How far the beat markers are moved from the beats of the content, in beats. */
    double getBeatMarkerOffset();

    /** Moves the beat markers by the offset; the move is recorded so it can be undone. */
    void moveBeatMarkers(double offset);
}
