/*
 * Registers the single TinyPointStyle setting with the "transport_style" group and creates a new
 * PointState as each of its style states, so no two states share one object.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/**
 * The transport style group of the platform theme: the state holder (registry type) of the tiny
 * point style, so it makes point states.
 */
public class TransportStyles extends HostContext {
    public TransportStyles() {
        super("transport_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new TinyPointStyle());
    }

    @Override
    protected ChangeContext createContext() {
        return new PointState();
    }
}
