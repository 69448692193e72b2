/*
 * Moves upward through parent links; isDescendantOf walks the chain in a loop rather than by
 * recursion.
 */
package com.drarovan.ramona.core;

/**
 * A node of the core tree: it knows its parent node.
 */
public interface CoreNode {

    CoreNode getParent();

    default boolean isDescendantOf(CoreNode ancestor) {
        // The walk starts at the parent, so a node is never its own descendant. A null parent ends
        // the walk with false, so a null ancestor always gives false.
        for (CoreNode node = getParent(); node != null; node = node.getParent()) {
            if (node == ancestor) {
                return true;
            }
        }
        return false;
    }
}
