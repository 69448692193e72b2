/*
 * Declares the meter_style host context. It registers one setting and makes a
 * ValueEventTimelineState for each new instance.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The meter style group of the platform theme: the object type of its style states. */
public class MeterStyles extends HostContext {
    public MeterStyles() {
        super("meter_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new ValueEventTimelineStyles());
    }

    @Override
    protected ChangeContext createContext() {
        // Returns a new state on each call, so no two instances share one.
        return new ValueEventTimelineState();
    }
}
