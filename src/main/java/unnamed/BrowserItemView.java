/*
 * A widget that only holds the document and the browser model it was given. Both are fixed at
 * construction, and this class adds nothing beyond the two getters.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentAccess;

/**
 * The view of a popup browser tab's item: the content it shows, for the document it inserts into.
 */
public class BrowserItemView extends Widget {
    private final DocumentAccess document;
    private final BrowserModel model;

    public BrowserItemView(DocumentAccess document, BrowserModel model) {
        this.document = document;
        this.model = model;
    }

    public DocumentAccess getDocument() {
        return document;
    }

    public BrowserModel getModel() {
        return model;
    }
}
