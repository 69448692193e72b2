package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The browser style group of the platform theme: the object type of its style states. */
public class BrowserStyles extends HostContext {
    public BrowserStyles() {
        super("browser_style", 0);
    }
}
