package unnamed;

/**
 * The host context of a document's objects: the type their hosted copies are made through.
 */
public class Host extends HostContext2 {
    public Host() {
        super("host", 0);
    }

    public void setUp() {}

    /** A copy of the object, made through its own type. */
    public com.drarovan.ramona.core.StyleValue duplicate(com.drarovan.ramona.core.StyleValue object) {
        return copyObject(object);
    }
}
