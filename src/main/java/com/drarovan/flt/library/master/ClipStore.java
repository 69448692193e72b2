/*
 * ContextHolder subclass whose constructor always supplies the fixed name "clip_store".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the clip store.
 */
public class ClipStore extends ContextHolder {

    public ClipStore() {
        super("clip_store");
    }
}
