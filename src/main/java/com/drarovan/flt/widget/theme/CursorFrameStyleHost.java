package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The menu style group of the platform theme: the object type of its style states. */
public class CursorFrameStyleHost extends HostContext {
    public CursorFrameStyleHost() {
        super("menu_style", 0);
    }
}
