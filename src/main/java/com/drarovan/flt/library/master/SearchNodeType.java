package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.StyleBinding;

import unnamed.HostContext;

/** The "float_library" object type of the search nodes. */
public class SearchNodeType extends HostContext implements SearchGroupNodeType {
    SearchNodeType() {
        super("search_node", 0);
    }

    /** The node as this type holds it: the object itself. */
    public StyleBinding copy(StyleBinding object) {
        return object;
    }
}
