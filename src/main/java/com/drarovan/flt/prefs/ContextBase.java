/*
 * Passes a name and id to HostContext.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;

/**
 * A part of the preferences that the preferences set up in three passes: every part is created,
 * then built, then started (the passes of every type holder). A part without sub-parts has nothing
 * to add in the first two.
 */
public class ContextBase extends HostContext {
    public ContextBase() {
        // A context made without arguments gets the name "transport" and id 0.
        this("transport", 0);
    }

    protected ContextBase(String name, int id) {
        super(name, id);
    }
}
