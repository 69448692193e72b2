/*
 * Declares the remote controls component, a context holder named "remote_controls".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the remote controls.
 */
public class RemoteControls extends ContextHolder {

    public RemoteControls() {
        super("remote_controls");
    }
}
