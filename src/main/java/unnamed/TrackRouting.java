/*
 * Gives a document's track routing component the context name it is registered under.
 */
package unnamed;

/**
 * The track routing component of a document.
 */
public class TrackRouting extends ContextHolder {

    public TrackRouting() {
        super("track_routing");
    }
}
