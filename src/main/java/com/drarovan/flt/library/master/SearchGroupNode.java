/*
 * Declares a search group that also reports a node type and a node.
 */
package com.drarovan.flt.library.master;

/** A search group seen as a node of its type, which its listeners are told of. */
public abstract class SearchGroupNode extends SearchGroup {
    public abstract SearchGroupNodeType getListenerNode();

    public abstract SearchGroupNode getNode();
}
