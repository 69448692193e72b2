/*
 * Immutable holder of the marker source a dragged beat marker belongs to, fixed at construction.
 */
package unnamed;

/** A beat marker as a drag sees it: the source whose markers it belongs to. */
public class MarkerItem {
    private final MarkerSource source;

    public MarkerItem(MarkerSource source) {
        this.source = source;
    }

    public MarkerSource getSource() {
        return source;
    }
}
