package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The clips tab of the popup browser.
 */
class ClipsTab extends BrowserTab {
    @Override
    public String getName() {
        return "clips";
    }

    @Override
    public String getKey() {
        return "clips";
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
