package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The combo box style group of the platform theme: the object type of its style states. */
public class ComboBoxStyles extends HostContext {
    public ComboBoxStyles() {
        super("combo_box_style", 0);
    }
}
