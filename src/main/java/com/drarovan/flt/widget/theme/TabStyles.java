/*
 * Registers the single PlayButtonStyle2 setting with the "tab_styles" group and creates a new
 * PlayButtonState as each of its style states.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** A theme's tab styles of the platform theme: the object type of the play button states. */
public class TabStyles extends HostContext {
    public TabStyles() {
        super("tab_styles", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new PlayButtonStyle2());
    }

    @Override
    protected ChangeContext createContext() {
        return new PlayButtonState();
    }
}
