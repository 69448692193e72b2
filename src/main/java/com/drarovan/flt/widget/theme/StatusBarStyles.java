/*
 * Registers the pre-send and nested pan knob settings with the "status_bar_style" group, in that
 * order, and creates a new NestedPanKnobState as each of its style states.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The status bar style group of the platform theme: the object type of its style states. */
public class StatusBarStyles extends HostContext {
    public StatusBarStyles() {
        super("status_bar_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new PreSendKnobStyle());
        register(new NestedPanKnobStyle());
    }

    @Override
    protected ChangeContext createContext() {
        return new NestedPanKnobState();
    }
}
