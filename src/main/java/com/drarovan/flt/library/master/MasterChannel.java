/*
 * ContextHolder subclass whose constructor always supplies the fixed name "master_channel".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the master channel.
 */
public class MasterChannel extends ContextHolder {

    public MasterChannel() {
        super("master_channel");
    }
}
