package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** A theme's panel styles of the platform theme: the object type of the panel style values. */
public class PanelStyles extends HostContext {
    public PanelStyles() {
        super("panel_styles", 0);
    }
}
