/*
 * Checks how ObjectHierarchy finds children. An object that is itself a ChildrenSource supplies
 * its own children, other objects go to a provider that handles them, and an object nothing
 * handles throws IllegalStateException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ObjectHierarchyTest {
    /**
     * Fixed lists whose identity shows which path answered.
     */
    private static final Children<Object> FOLDER_CHILDREN = new ItemList<>();
    private static final Children<Object> OWN_CHILDREN = new ItemList<>();

    /** Handles strings: a name ending in '/' is a folder. */
    private static final ChildrenProvider FOLDERS = new ChildrenProvider() {
        public boolean handles(Object object) {
            return object instanceof String;
        }

        public Children getChildren(Object parent) {
            return FOLDER_CHILDREN;
        }

        public boolean isExpandable(Object parent) {
            return ((String) parent).endsWith("/");
        }

        public boolean isLeaf(Object child) {
            return !((String) child).endsWith("/");
        }
    };

    @Test
    void resolvesChildrenThroughTheObjectItselfThenTheProviders() {
        ObjectHierarchy hierarchy = new ObjectHierarchy("root/");
        hierarchy.addProvider(FOLDERS);
        ChildrenSource self = new ChildrenSource() {
            public Children getChildren() {
                return OWN_CHILDREN;
            }

            public boolean isLeaf() {
                return false;
            }
        };
        assertSame(FOLDER_CHILDREN, hierarchy.getChildren("root/"));
        assertSame(OWN_CHILDREN, hierarchy.getChildren(self));
        // The source object is not expandable, even though it reports that it is not a leaf.
        assertFalse(hierarchy.isExpandable(self));
        assertTrue(hierarchy.isExpandable("drums/"));
        assertTrue(hierarchy.isLeaf("kick.wav"));
        assertFalse(hierarchy.isLeaf("root/"));
        // This hierarchy has no provider, and 42 is not a source, so nothing can give its
        // children.
        assertThrows(IllegalStateException.class, () -> new ObjectHierarchy(42).getChildren(42));
    }
}
