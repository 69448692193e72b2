/*
 * Registers the toggle button and fixed subdivision grid field settings with the "grid_style"
 * group, in that order, and creates a new GridFieldState as each style state.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The grid style group of the platform theme: the object type of its style states. */
public class ToggleButtonStyleHost extends HostContext {
    public ToggleButtonStyleHost() {
        super("grid_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new ToggleButtonStyle());
        register(new FixedSubdivisionGridFieldStyle());
    }

    @Override
    protected ChangeContext createContext() {
        return new GridFieldState();
    }
}
