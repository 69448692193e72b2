package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The knob style group of the platform theme: the object type of its style states. */
public class KnobStyles extends HostContext {
    public KnobStyles() {
        super("knob_style", 0);
    }
}
