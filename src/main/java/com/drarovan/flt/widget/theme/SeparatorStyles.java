/*
 * Defines the "separator_styles" group with 0 and adds no behaviour to HostContext.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * A theme's separator styles of the platform theme: the value type of the standby time selection
 * style. It owns no setting.
 */
public class SeparatorStyles extends HostContext {
    public SeparatorStyles() {
        super("separator_styles", 0);
    }
}
