/*
 * ContextHolder subclass whose constructor always supplies the fixed name "clip_launcher".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the clip launcher.
 */
public class ClipLauncher extends ContextHolder {

    public ClipLauncher() {
        super("clip_launcher");
    }
}
