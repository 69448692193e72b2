/*
 * A ContextHolder named "clip_launcher"; its parts come only when createChildren runs initialize.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The plug-in device's clip launcher component; createChildren sets up its parts.
 */
public class ClipLauncher extends ContextHolder {

    public ClipLauncher() {
        super("clip_launcher");
    }

    public void createChildren() {
        initialize();
    }
}
