/*
 * Declares a child's parent link, and lets a container set it with its own feature and node types.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A model object held in a child list; ChangeContext answers these.
 */
public interface ChildNode {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);

    /** The link as a container names it; null, null detaches the child. */
    default void setParent(ContainmentFeature feature, com.drarovan.ramona.core.ModelNode owner) {
        // Both arguments are cast, so they must be a ParentRef and a ChangeContext or null; any
        // other type throws ClassCastException.
        setParent((ParentRef) feature, (ChangeContext) owner);
    }
}
