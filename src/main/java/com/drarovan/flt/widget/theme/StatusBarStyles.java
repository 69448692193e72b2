package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The status bar style group of the platform theme: the object type of its style states. */
public class StatusBarStyles extends HostContext {
    public StatusBarStyles() {
        super("status_bar_style", 0);
    }

    @Override
    protected ChangeContext createContext() {
        return new NestedPanKnobState();
    }
}
