/*
 * Builds a popup browser tab from a single key that serves as its name, its key and the content
 * key it looks up in the session. Each item of that content is shown as a BrowserItemView made
 * over the document and the model.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * A tab of the popup browser whose name is its key: its content is the session's content of that
 * key, shown as browser item views.
 */
abstract class PopupBrowserTab extends BrowserTab {
    private final String key;

    PopupBrowserTab(String key) {
        this.key = key;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public BrowserModel createContent(BrowserSession session) {
        // Looks up by getKey rather than the field, so a subclass that overrides getKey also
        // changes the content it gets.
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
