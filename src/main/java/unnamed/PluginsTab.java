/*
 * A popup browser tab named "plugins" whose listing covers both the file locations and the plug-in
 * locations.
 */
package unnamed;

/**
 * The plugins tab of the popup browser.
 */
class PluginsTab extends PopupBrowserTab {
    PluginsTab() {
        super("plugins");
    }

    /** The plug-in locations as well as the files locations. */
    @Override
    public com.drarovan.flt.prefs.LocationType[] getLocationTypes() {
        // A new array on every call, with files before plug-ins, so a caller can change it without
        // affecting the tab.
        return new com.drarovan.flt.prefs.LocationType[] {
                com.drarovan.flt.prefs.LocationType.FILES_TAB, com.drarovan.flt.prefs.LocationType.PLUGINS_TAB
        };
    }
}
