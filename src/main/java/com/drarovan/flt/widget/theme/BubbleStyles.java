package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The bubble style group of the platform theme: the object type of its style states. */
public class BubbleStyles extends HostContext {
    public BubbleStyles() {
        super("bubble_style", 0);
    }
}
