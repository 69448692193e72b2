/*
 * Resolves children and leaf status for a tree whose root is fixed at construction. Each query
 * first checks whether the object is the root. It then checks whether the object supplies its own
 * answers as a ChildrenSource. Otherwise it asks the first registered ChildrenProvider whose
 * handles method accepts the object, trying providers in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple implementation that holds a single root object for the hierarchy and uses
 * a list of {@link ChildrenProvider provider} objects to resolve hierarchy information.
 */
public class ObjectHierarchy implements Hierarchy {
    public ObjectHierarchy(final Object root) {
        assert root != null;
        this.root = root;
    }

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public Children getChildren(final Object parent) {
        Children children;
        if (parent == root) {
            // The root is resolved separately because its children may come from a source, from a
            // provider, or from the root itself being a Children.
            children = rootChildren();
        } else // Use self-provided source for children if there is one
        if (parent instanceof ChildrenSource) {
            children = ((ChildrenSource) parent).getChildren();
        } else {
            final ChildrenProvider p = findProvider(parent);
            assert p != null;
            // Reached only with assertions off. A null parent gets its own message; any other
            // unhandled object is reported by its class.
            if (p == null) {
                if (parent == null) {
                    throw new NullPointerException("Null object provided");
                }
                throw new IllegalStateException(
                        "No hierarchy provider found for object of type " + parent.getClass());
            }
            children = p.getChildren(parent);
        }

        return children;
    }

    protected Children rootChildren() {
        if (root instanceof ChildrenSource) {
            return ((ChildrenSource) root).getChildren();
        }
        final ChildrenProvider p = findProvider(root);
        if (p != null) {
            return p.getChildren(root);
        }
        // This is checked after the provider lookup, so a matching provider takes precedence over
        // the root itself being a Children.
        if (root instanceof Children) {
            return (Children) root;
        }
        throw new IllegalStateException("Cannot determine the children of the root object " + root);
    }

    @Override
    public boolean isExpandable(final Object parent) {
        // Precondition: callers ask only about non-leaf objects. ChildrenSource objects, and
        // objects no provider handles, are reported as not expandable.
        assert !isLeaf(parent);
        if (parent instanceof ChildrenSource) {
            return false;
        }
        final ChildrenProvider provider = findProvider(parent);
        if (provider == null) {
            return false;
        }
        assert provider != null;
        return provider.isExpandable(parent);
    }

    @Override
    public boolean isLeaf(final Object child) {
        if (child == root) {
            // The root is never reported as a leaf, whatever sources or providers say.
            return false;
        }

        if (child instanceof ChildrenSource) {
            return ((ChildrenSource) child).isLeaf();
        }

        final ChildrenProvider provider = findProvider(child);
        assert provider != null;
        return provider.isLeaf(child);
    }

    public void addProvider(final ChildrenProvider provider) {
        assert provider != null;
        // Duplicates are rejected only under assertions. Because the first matching provider wins,
        // a provider added later cannot override an earlier one for the same objects.
        assert !providers.contains(provider);
        providers.add(provider);
    }

    private ChildrenProvider findProvider(final Object o) {
        for (final ChildrenProvider provider : (List<ChildrenProvider>) this.providers) {
            if (provider.handles(o)) {
                return provider;
            }
        }

        return null;
    }

    private final Object root;
    private final List providers = new ArrayList(4);
}
