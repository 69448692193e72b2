/*
 * A tree model: callers start at getRoot, then ask each node for its children, whether it can
 * expand and whether it is a leaf.
 */
package unnamed;

/** A tree of objects: its root, the children of each object, and which objects are leaves. */
public interface Hierarchy {
    Object getRoot();

    Children getChildren(Object parent);

    boolean isExpandable(Object parent);

    boolean isLeaf(Object child);
}
