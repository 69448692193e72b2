/*
 * Creates a style group by name with zero as second argument and nothing more.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The bubble style group of the platform theme: the value type of the normal curve style. It owns
 * no setting.
 */
public class BubbleStyles extends HostContext {
    public BubbleStyles() {
        super("bubble_style", 0);
    }
}
