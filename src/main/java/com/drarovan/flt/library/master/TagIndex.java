/*
 * Declares the tag index component, a context holder named "tag_index".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the tag index.
 */
public class TagIndex extends ContextHolder {

    public TagIndex() {
        super("tag_index");
    }
}
