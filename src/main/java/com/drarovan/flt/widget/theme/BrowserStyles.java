/*
 * Registers a style group under its name with zero as second argument, adding nothing to the
 * inherited group.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The browser style group of the platform theme. No setting names it, as its owner or as its value
 * type, so it holds no settings and makes no style states.
 */
public class BrowserStyles extends HostContext {
    public BrowserStyles() {
        super("browser_style", 0);
    }
}
