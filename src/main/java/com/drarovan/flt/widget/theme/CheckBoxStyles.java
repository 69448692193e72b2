package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The check box style group of the platform theme: the object type of its style states. */
public class CheckBoxStyles extends HostContext {
    public CheckBoxStyles() {
        super("check_box_style", 0);
    }
}
