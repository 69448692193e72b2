/*
 * Defines the "tooltip_text_style" group with 0 and adds no behaviour of its own to HostContext.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The tooltip text style group of the platform theme: the context of the parameter slots
 * (ParameterSlotBundle). It owns no setting.
 */
public class TooltipTextStyles extends HostContext {
    public TooltipTextStyles() {
        super("tooltip_text_style", 0);
    }
}
