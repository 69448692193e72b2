package unnamed;

/**
 * The view state of a track in an editor.
 */
public interface TrackState {

    SectionState getSectionState();
}
