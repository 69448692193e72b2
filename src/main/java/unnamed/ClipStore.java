package unnamed;

/**
 * The core service component holding clips.
 */
public class ClipStore extends ContextHolder {

    public ClipStore() {
        super("clip_store");
    }
}
