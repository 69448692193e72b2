/*
 * A clip context that declares one shared member, "reference", and hands it out through
 * getReferenceContext. It keeps the owner from the latest attach call for getHolder and passes
 * values through wrap unchanged.
 */
package unnamed;

/**
 * The context values, devices and property holders are looked up in, with the member an observed
 * value is referred to under.
 */
public class Context extends ClipContext implements MidiMapper {
    {
        references(ReferenceStrength.SHARED, "reference");
    }

    public Context() {
        this("context", 0);
    }

    protected Context(String name, int id) {
        super(name, id);
    }

    public ParentRef getReferenceContext() { return member("reference"); }

    private Object owner;

    /** Links the context to the object that holds it under key; null, null detaches it. */
    public void attach(ParentRef key, Object owner) {
        this.owner = owner;
    }

    /**
     * Null until attach is first called, then the owner of the latest call.
     */
    public Object getHolder() {
        return owner;
    }

    /** The value as this context hands it out: the value itself. */
    public Object wrap(Object value) {
        return value;
    }
}
