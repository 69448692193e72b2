/*
 * Declares the header_styles host context, which adds no settings and makes no states of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * A theme's header styles of the platform theme: the value type of the selected cue marker style.
 * It owns no setting.
 */
public class HeaderStyles extends HostContext {
    public HeaderStyles() {
        super("header_styles", 0);
    }
}
