/*
 * Editor view state of a track: its section state, whether it has content, and listeners told of
 * content changes.
 */
package unnamed;

/**
 * The view state of a track in an editor.
 */
public interface TrackState {

    SectionState getSectionState();

    /** Whether the track's section shows any content. */
    boolean hasContent();

    void addContentListener(ContentListener listener);

    void removeContentListener(ContentListener listener);
}
