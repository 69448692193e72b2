/*
 * Declares the revision log component, a context holder named "revision_log".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the revision log.
 */
public class RevisionLog extends ContextHolder {

    public RevisionLog() {
        super("revision_log");
    }
}
