package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The tab selector style group of the platform theme: the object type of its style states. */
public class DeviceEditorDialogOwner extends HostContext {
    public DeviceEditorDialogOwner() {
        super("tab_selector_style", 0);
    }
}
