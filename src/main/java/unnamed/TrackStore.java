/*
 * An object type created with the name track_store and nothing else of its own.
 */
package unnamed;

/**
 * The object type of the stored tracks.
 */
public class TrackStore extends HostContext {

    public TrackStore() {
        super("track_store", 0);
    }
}
