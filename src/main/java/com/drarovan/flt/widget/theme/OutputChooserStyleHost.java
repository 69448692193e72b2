package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The slider style group of the platform theme: the object type of its style states. */
public class OutputChooserStyleHost extends HostContext {
    public OutputChooserStyleHost() {
        super("slider_style", 0);
    }

    @Override
    protected ChangeContext createContext() {
        return new OutputChooserState();
    }
}
