/*
 * Declares the tab_selector_style group. createSettings registers the tab selector text setting
 * and three dialog style settings, and createContext makes each state of the group a
 * DialogEditorState.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The tab selector style group of the platform theme: the object type of its style states. */
public class DeviceEditorDialogOwner extends HostContext {
    public DeviceEditorDialogOwner() {
        super("tab_selector_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new PreferencesTabSelectorTextStyle());
        register(new DeviceEditorDialogStyle());
        register(new PopupBrowserDialogStyle());
        register(new PackageManagerDialogStyle());
    }

    /**
     * Every state this group creates is a DialogEditorState, so code that casts one of its states
     * expects that type.
     */
    @Override
    protected ChangeContext createContext() {
        return new DialogEditorState();
    }
}
