/*
 * Declares the panel_styles host context, which adds no settings and makes no states of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * A theme's panel styles of the platform theme: the value type of the dropdown group's file
 * preview player style. It owns no setting.
 */
public class PanelStyles extends HostContext {
    public PanelStyles() {
        super("panel_styles", 0);
    }
}
