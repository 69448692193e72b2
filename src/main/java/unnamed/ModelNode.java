/*
 * Base of parameter nodes. bindTo initializes this node from the original it copies, and lookup
 * finds the nearest node of a class among this node and its owners.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the parameter nodes. A copy is bound to its original with bindTo; lookup finds the
 * nearest node of a kind, this one or an owner.
 */
public abstract class ModelNode extends BaseNode {

    public void bindTo(ChangeContext original) {
        initFrom(original);
    }

    public <T> T lookup(Class<T> type) {
        // Starts at this node, so a match on the node itself wins. For example, lookup(Mode.class)
        // under a mode returns that mode, and it returns null once the walk passes the root.
        for (ChangeContext node = this; node != null; node = node.getParent()) {
            if (type.isInstance(node))
                return type.cast(node);
        }
        return null;
    }
}
