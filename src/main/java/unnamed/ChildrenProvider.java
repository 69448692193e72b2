/*
 * Supplies children and leaf state for the objects that handles accepts in a hierarchy.
 */
package unnamed;

/** Supplies the children of the objects it handles in a hierarchy. */
public interface ChildrenProvider {
    boolean handles(Object object);

    Children getChildren(Object parent);

    boolean isExpandable(Object parent);

    boolean isLeaf(Object child);
}
