package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The files tab of the popup browser.
 */
class FilesTab extends BrowserTab {
    @Override
    public String getName() {
        return "files";
    }

    @Override
    public String getKey() {
        return "files";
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
