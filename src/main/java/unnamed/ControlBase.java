/*
 * A base node that counts as attached while getParent is non-null. It records every child reported
 * through childAttached in an append-only list and leaves flush as a no-op for subclasses to
 * override.
 */
package unnamed;

/**
 * A node of the control model: it is attached while it has an owner, tells of the children
 * attached to it, and writes out what it holds back when flushed.
 */
public abstract class ControlBase extends BaseNode {
    private final java.util.List<Object> attached = new java.util.ArrayList<>();

    public boolean isAttached() {
        return getParent() != null;
    }

    public void childAttached(Object child) {
        attached.add(child);
    }

    /** Writes out pending state; a node that holds none has nothing to write. */
    public void flush() {
    }
}
