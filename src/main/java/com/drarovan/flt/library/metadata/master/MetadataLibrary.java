/*
 * Adds a module named "metadata" to a given module tree; the private constructor leaves create as
 * the only way to make one.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.AtomModule;
import unnamed.ModuleTree;

/**
 * The "metadata" module. The library creates it in its module tree when it is not there yet, and
 * attaches it as its metadata.
 */
public class MetadataLibrary extends AtomModule {

    private MetadataLibrary() {
        super("metadata");
    }

    public static void create(ModuleTree parent) {
        parent.addModule(new MetadataLibrary());
    }
}
