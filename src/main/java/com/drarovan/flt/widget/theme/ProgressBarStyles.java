package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The progress bar style group of the platform theme: the object type of its style states. */
public class ProgressBarStyles extends HostContext {
    public ProgressBarStyles() {
        super("progress_bar_style", 0);
    }
}
