/*
 * Builds a column browser: a header holding the root view, a body with a list panel for the model
 * and one for the filter source, and a vertical split between status and a column panel whose
 * panels come from ColumnBrowserFactory. setCurrentContent links each new content to the one
 * before it, so the order of calls in buildContent fixes the chain. The chain runs root view, top
 * list, bottom list, status, and status.setNext(rootView) closes the loop. Each document load is
 * passed on to the listeners in changeListeners.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentView;

public abstract class ColumnBrowser extends BrowserBaseAdapter
{
    public static final BrowserKey COLUMN_BROWSER_KEY;
    /**
     * The last content linked into the chain; it stays null until the first setCurrentContent, so
     * the first content has no predecessor.
     */
    private BrowserContent currentContent;
    private final ListenerList changeListeners = new ListenerList();
    
    protected ColumnBrowser() {
    }
    
    protected final void initializeView(final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        super.initializeBase(documentView, browserEnvironment);
        this.markLayoutDone();
    }
    
    @Override
    public BrowserKey getBrowserKey() {
        return ColumnBrowser.COLUMN_BROWSER_KEY;
    }
    
    @Override
    protected String getBrowserName() {
        return "column_browser";
    }
    
    @Override
    protected BrowserContent buildContent(final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        final LayoutPanel vertical = LayoutPanel.createVertical();
        vertical.setSpacing(3);
        final LayoutPanel header = LayoutPanel.create(5);
        vertical.add(header);
        // addHeader registers the root view as the first link, so it must run before addBody and
        // its panels.
        this.addHeader(header, documentView, browserEnvironment);
        final LayoutPanel body = LayoutPanel.createStretched();
        body.setSpacing(3);
        vertical.add(body);
        this.addBody(body, documentView, browserEnvironment);
        final SplitPanel splitter = SplitPanel.create(Orientation.VERTICAL);
        splitter.setDividerSize(3);
        splitter.setSplitterMode(SplitterSetting.SPLITTER_SETS_SECOND_SIZE);
        LayoutWeights.setWeight(splitter, 1.8f);
        body.add(splitter);
        splitter.addFirst((LayoutItem)this.status);
        LayoutWeights.setWeight(this.status, 1.8f);
        // Links the bottom list panel to status; the column panel created next is never added to
        // the chain.
        this.setCurrentContent(this.status);
        final BrowserContent listPanel = this.createListPanel(browserEnvironment);
        LayoutWeights.setWeight(listPanel, 1.0f);
        splitter.addSecond((LayoutItem)listPanel);
        splitter.setSplitPosition(115.0);
        // Closes the loop back to the root view, so moving on from status returns to the header.
        this.status.setNext(this.rootView);
        return vertical;
    }
    
    protected void addHeader(final LayoutPanel layoutPanel, final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        layoutPanel.add(this.rootView);
        this.setCurrentContent(this.rootView);
    }
    
    /**
     * createTopPanel runs before createBottomPanel, which links the root view to the top list and
     * the top list to the bottom one.
     */
    protected void addBody(final LayoutPanel layoutPanel, final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        final BrowserContent topPanel = this.createTopPanel(browserEnvironment);
        layoutPanel.add((Widget) topPanel);
        LayoutWeights.setWeight(topPanel, 1.3f);
        final BrowserContent bottomPanel = this.createBottomPanel(browserEnvironment);
        layoutPanel.add((Widget) bottomPanel);
        LayoutWeights.setWeight(bottomPanel, 1.8f);
    }
    
    // Links the previously registered content to the new one before remembering it.
    protected final void setCurrentContent(final BrowserContent currentContent) {
        assert currentContent != null;
        if (this.currentContent != null) {
            this.currentContent.setNext(currentContent);
        }
        this.currentContent = currentContent;
    }
    
    /**
     * A subclass override that skips setCurrentContent leaves its panel out of the chain, and the
     * root view then links to the next registered content instead.
     */
    protected BrowserContent createTopPanel(final BrowserEnvironment browserEnvironment) {
        final ListPanel create = ListPanel.create(browserEnvironment.getModel());
        this.setCurrentContent(create);
        return create;
    }
    
    protected BrowserContent createBottomPanel(final BrowserEnvironment browserEnvironment) {
        final ListPanel create = ListPanel.create(browserEnvironment.getFilterSource());
        this.setCurrentContent(create);
        return create;
    }
    
    /**
     * The panel's contents come from ColumnBrowserFactory, which calls createFramedPanel for each
     * PanelSource, and the panel is bound to the frame source.
     */
    protected BrowserContent createListPanel(final BrowserEnvironment browserEnvironment) {
        final ColumnPanel create = ColumnPanel.create();
        create.setFactory(new ColumnBrowserFactory(this));
        this.bindView(create.asBaseWidget(), browserEnvironment.getFrameSource());
        return create;
    }
    
    /**
     * The frame model comes from the source's frame source and shows its title, while the inner
     * panel is bound to the content source.
     */
    protected BrowserContent createFramedPanel(final PanelSource panelSource) {
        final FramedPanel create = FramedPanel.create(new FrameModel(panelSource.getFrameSource()));
        create.getView().setShowTitle(true);
        this.bindView(create.getPanel(), panelSource.getContentSource());
        return create;
    }
    
    @Override
    protected boolean isCollapsible() {
        return false;
    }

    /** The listeners told when the browser loads a document. */
    public ListenerList getChangeSource() {
        return changeListeners;
    }

    /** Tells the listener, with the others, when the browser loads a document. */
    public void setListener(final ValueListener listener) {
        this.changeListeners.addListener(listener);
    }

    /**
     * Listeners receive the same DocumentState only after the base class has handled it.
     */
    @Override
    protected void onDocumentLoaded(final DocumentState documentState) {
        super.onDocumentLoaded(documentState);
        this.changeListeners.fireEvent(documentState);
    }
    
    static {
        COLUMN_BROWSER_KEY = new BrowserKey("in_column_browser", BaseView.KIND_VIEW);
    }
}
