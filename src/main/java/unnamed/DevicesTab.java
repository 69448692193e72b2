package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The devices tab of the popup browser.
 */
class DevicesTab extends BrowserTab {
    @Override
    public String getName() {
        return "devices";
    }

    @Override
    public String getKey() {
        return "devices";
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
}
