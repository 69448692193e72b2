/*
 * Represents a tree position as the full list of items from the root, plus a link to the parent
 * path. Equality and hash use only that item list, so separately built paths through the same
 * items match in sets and maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The path from a tree's root to one of its items; two paths through the same items are equal. */
public class TreePath {
    private final TreePath parent;
    private final List<Object> items;

    public TreePath(Object root) {
        parent = null;
        items = Collections.singletonList(root);
    }

    public TreePath(TreePath parent, Object item) {
        this.parent = parent;
        // Copies the parent's items and appends one, so paths never share a mutable list; a path
        // of depth n holds n items.
        items = new ArrayList<>(parent.items);
        items.add(item);
    }

    /** The path to the item's parent, or null for the root. */
    public TreePath getParent() {
        return parent;
    }

    public Object getLastItem() {
        return items.get(items.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        // The parent link is ignored here; the items are compared with their own equals.
        return other instanceof TreePath && ((TreePath) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
