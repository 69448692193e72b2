/*
 * Defines the "progress_bar_style" group with 0 and adds no behaviour of its own to HostContext.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The progress bar style group of the platform theme. No setting names it, as its owner or as its
 * value type, so it holds no settings and makes no style states.
 */
public class ProgressBarStyles extends HostContext {
    public ProgressBarStyles() {
        super("progress_bar_style", 0);
    }
}
