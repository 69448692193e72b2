package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The tooltip text style group of the platform theme: the object type of its style states. */
public class TooltipTextStyles extends HostContext {
    public TooltipTextStyles() {
        super("tooltip_text_style", 0);
    }
}
