/*
 * Registers the library's au plugins component under the fixed context key "au_plugins".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the au plugins.
 */
public class AuPlugins extends ContextHolder {

    public AuPlugins() {
        super("au_plugins");
    }
}
