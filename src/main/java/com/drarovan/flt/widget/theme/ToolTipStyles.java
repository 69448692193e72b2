package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The tool tip style group of the platform theme: the object type of its style states. */
public class ToolTipStyles extends HostContext {
    public ToolTipStyles() {
        super("tool_tip_style", 0);
    }
}
