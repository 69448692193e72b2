/*
 * A context holder whose constructor passes the name clip_store to its base.
 */
package unnamed;

/**
 * The core service component of the clip store.
 */
public class ClipStore extends ContextHolder {

    public ClipStore() {
        super("clip_store");
    }
}
