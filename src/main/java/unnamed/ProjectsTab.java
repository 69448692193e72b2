package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The projects tab of the popup browser.
 */
class ProjectsTab extends BrowserTab {
    @Override
    public String getName() {
        return "projects";
    }

    @Override
    public String getKey() {
        return "projects";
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
