/*
 * Registers the drum pad and file preview player settings with the "dropdown_style" group, in that
 * order, and creates a PlayerStateHolder as each of its style states.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The dropdown style group of the platform theme: the object type of its style states. */
public class PreviewPlayerContext extends HostContext {
    public PreviewPlayerContext() {
        super("dropdown_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new DrumPadStyles());
        register(new FilePreviewPlayerStyle());
    }

    @Override
    protected ChangeContext createContext() {
        // A new holder on every call, so no two states share one object.
        return new PlayerStateHolder();
    }
}
