/*
 * Lets a hierarchy object supply its own children and report whether it is a leaf.
 */
package unnamed;

/** An object of a hierarchy that supplies its own children. */
public interface ChildrenSource {
    Children getChildren();

    boolean isLeaf();
}
