package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The mixer style group of the platform theme: the object type of its style states. */
public class MixerStyles extends HostContext {
    public MixerStyles() {
        super("mixer_style", 0);
    }
}
