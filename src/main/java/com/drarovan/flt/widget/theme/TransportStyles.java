package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The transport style group of the platform theme: the object type of its style states. */
public class TransportStyles extends HostContext {
    public TransportStyles() {
        super("transport_style", 0);
    }
}
