/*
 * Extends the program's track base with the library track's label setter, listener registration,
 * core and engine with their view forms, and effect chain base. It only declares these methods;
 * the track classes implement them.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.EffectChainBase;
import unnamed.HostContext;

/** A track of the library: its label, its listeners, its core and context, and its effect chain. */
public interface TrackBase extends unnamed.TrackBase {
    void setLabel(String label);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    ChangeContext getCore();

    HostContext getEngine();

    StyleValue getCoreView();

    ContextHolder getEngineView();

    EffectChainBase getEffectChainBase();
}
