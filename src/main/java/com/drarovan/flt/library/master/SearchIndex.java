/*
 * Declares the search index component, a context holder named "search_index".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the search index.
 */
public class SearchIndex extends ContextHolder {

    public SearchIndex() {
        super("search_index");
    }
}
