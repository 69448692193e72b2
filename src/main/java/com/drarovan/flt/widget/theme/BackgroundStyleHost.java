package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The scroll pane style group of the platform theme: the object type of its style states. */
public class BackgroundStyleHost extends HostContext {
    public BackgroundStyleHost() {
        super("scroll_pane_style", 0);
    }
}
