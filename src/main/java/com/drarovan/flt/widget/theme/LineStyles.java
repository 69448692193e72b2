package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The line style group of the platform theme: the object type of its style states. */
public class LineStyles extends HostContext {
    public LineStyles() {
        super("line_style", 0);
    }
}
