package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The samples tab of the popup browser.
 */
class SamplesTab extends BrowserTab {
    @Override
    public String getName() {
        return "samples";
    }

    @Override
    public String getKey() {
        return "samples";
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
