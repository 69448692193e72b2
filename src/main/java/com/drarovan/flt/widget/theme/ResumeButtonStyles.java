package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The resume button style group of the platform theme: the object type of its style states. */
public class ResumeButtonStyles extends HostContext {
    public ResumeButtonStyles() {
        super("resume_button_style", 0);
    }

    @Override
    protected ChangeContext createContext() {
        return new ProgressBarState();
    }
}
