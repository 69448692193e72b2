/*
 * ContextHolder subclass whose constructor always supplies the fixed name "listener_hub".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the listener hub.
 */
public class ListenerHub extends ContextHolder {

    public ListenerHub() {
        super("listener_hub");
    }
}
