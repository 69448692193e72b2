package unnamed;

/**
 * A context object type made of parts; the columns of tables and trees and the contexts of
 * values and clips build on it.
 */
public class ClipContext extends HostContext2 {
    public ClipContext() {
        this("clip_context", 0);
    }

    protected ClipContext(String name, int id) {
        super(name, id);
    }
}
