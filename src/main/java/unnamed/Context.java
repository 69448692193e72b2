package unnamed;

/**
 * The context values, devices and property holders are looked up in.
 */
public class Context extends ClipContext {
    public Context() {
        this("context", 0);
    }

    protected Context(String name, int id) {
        super(name, id);
    }
}
