package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A part of the preferences that the preferences set up in three passes: every part is created,
 * then built, then started. A part without sub-parts has nothing to add in the first two.
 */
public class ContextBase extends ChangeContext {
    private boolean started;

    public void create() {
    }

    public void build() {
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
