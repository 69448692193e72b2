/*
 * Defines the package-private search node type, named "search_node" with id 0. Its createNode
 * always throws UnsupportedOperationException, so this type never builds a node itself.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/** The "float_library" object type of the search nodes. */
public class SearchNodeType extends LibraryNodeType implements SearchGroupNodeType {
    SearchNodeType() {
        super("search_node", 0);
    }

    @Override
    protected ChangeContext createNode() {
        // Abstract: each kind of search node has a type of its own.
        throw new UnsupportedOperationException();
    }
}
