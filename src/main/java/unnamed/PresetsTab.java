package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The presets tab of the popup browser.
 */
class PresetsTab extends BrowserTab {
    @Override
    public String getName() {
        return "presets";
    }

    @Override
    public String getKey() {
        return "presets";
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
