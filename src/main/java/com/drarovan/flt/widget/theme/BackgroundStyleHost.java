/*
 * Sets up the scroll pane style group: it registers one background colour setting and makes each
 * style state a BackgroundState.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The scroll pane style group of the platform theme: the object type of its style states. */
public class BackgroundStyleHost extends HostContext {
    public BackgroundStyleHost() {
        super("scroll_pane_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new BackgroundColorStyle2());
    }

    @Override
    protected ChangeContext createContext() {
        // A new, separate state object with each call.
        return new BackgroundState();
    }
}
