/*
 * Adapts a document window and an item selection for the insert browser. It supplies the browser's
 * header title, one tab per item, the window's document and a titled frame around each item
 * browser. It also adds a live count of the results.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.file.FileHandle;

/**
 * What the insert browser of a document window shows (InsertContext.getContentSource): its header
 * title, the tab each of its items is browsed in, the window's document, and how each item's
 * browser is framed.
 */
public class ContentSource {
    private final DocumentWindow window;
    private final ItemSelection items;

    public ContentSource(DocumentWindow window, ItemSelection items) {
        this.window = window;
        this.items = items;
    }

    /** The title of the devices tab: the insert browser offers devices. */
    public String getHeaderTitle() {
        return BrowserTab.DEVICES_TAB.getTabTitle();
    }

    /** The devices tab for each item, and for the one browser shown while there is none. */
    public BrowserTab[] getLocationTypes() {
        // There is always at least one slot: 0 items give one tab, and 3 items give three, all set
        // to the devices tab.
        BrowserTab[] tabs = new BrowserTab[Math.max(1, items.getCount())];
        java.util.Arrays.fill(tabs, BrowserTab.DEVICES_TAB);
        return tabs;
    }

    /** The window's document: the project file it was read from or saved to, none for a new one. */
    public DocumentModel getDocument() {
        // The lambda reads getFile each time it is called, so it follows later saves. It also
        // makes a new FileHandle on every call.
        return () -> window.getFile() != null ? new FileHandle(window.getFile()) : null;
    }

    /** An item's browser under the title of its tab. */
    public Panel wrapView(BrowserTab tab, ColumnBrowser browser) {
        // A new panel is made for each call, titled with the tab's title.
        Panel panel = new Panel();
        panel.setText(tab.getTabTitle());
        panel.add(browser);
        return panel;
    }

    /**
     * Adds what the content shows between the stepper and the result rows: the number of results.
     */
    public void contribute(InsertBrowserPanel panel, PanelBox box) {
        Label count = Label.create();
        // The label is set now and again on every row source event, so it shows the count at the
        // time of the last event.
        items.getRowSource().addListener(event -> count.setText(String.valueOf(items.getCount())));
        count.setText(String.valueOf(items.getCount()));
        box.addWidget(count);
    }
}
