/*
 * Declares the session timer component, a context holder named "session_timer".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the session timer.
 */
public class SessionTimer extends ContextHolder {

    public SessionTimer() {
        super("session_timer");
    }
}
