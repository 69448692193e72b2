/*
 * Defines the "tool_tip_style" group with 0 and adds no behaviour of its own to HostContext.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The tool tip style group of the platform theme. No setting names it, as its owner or as its
 * value type, so it holds no settings and makes no style states.
 */
public class ToolTipStyles extends HostContext {
    public ToolTipStyles() {
        super("tool_tip_style", 0);
    }
}
