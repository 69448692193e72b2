package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** A theme's separator styles of the platform theme: the object type of the separator style values. */
public class SeparatorStyles extends HostContext {
    public SeparatorStyles() {
        super("separator_styles", 0);
    }
}
