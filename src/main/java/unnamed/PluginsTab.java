package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The plugins tab of the popup browser.
 */
class PluginsTab extends BrowserTab {
    @Override
    public String getName() {
        return "plugins";
    }

    @Override
    public String getKey() {
        return "plugins";
    }

    @Override
    public BrowserModel createContent(BrowserSession session) {
        return session.getContent(getKey());
    }

    @Override
    public Class getViewClass() {
        return BrowserItemView.class;
    }

    @Override
    public BrowserItemView createItem(DocumentAccess document, BrowserModel model) {
        return new BrowserItemView(document, model);
    }

    /** The plug-in locations as well as the files locations. */
    @Override
    public com.drarovan.flt.prefs.LocationType[] getLocationTypes() {
        return new com.drarovan.flt.prefs.LocationType[] {
                com.drarovan.flt.prefs.LocationType.FILES_TAB, com.drarovan.flt.prefs.LocationType.PLUGINS_TAB
        };
    }
}
