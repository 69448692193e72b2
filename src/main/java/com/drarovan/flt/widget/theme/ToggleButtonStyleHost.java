package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The grid style group of the platform theme: the object type of its style states. */
public class ToggleButtonStyleHost extends HostContext {
    public ToggleButtonStyleHost() {
        super("grid_style", 0);
    }

    @Override
    protected ChangeContext createContext() {
        return new GridFieldState();
    }
}
