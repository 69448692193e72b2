/*
 * Declares the sync source component, a context holder named "sync_source".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the sync source.
 */
public class SyncSource extends ContextHolder {

    public SyncSource() {
        super("sync_source");
    }
}
