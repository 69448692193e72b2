package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** A theme's header styles of the platform theme: the object type of the header style values. */
public class HeaderStyles extends HostContext {
    public HeaderStyles() {
        super("header_styles", 0);
    }
}
