/*
 * Answers every view accessor of the compact adapter interface with one of two objects. The "as"
 * methods and clone return getCompactBrowser, which subclasses must supply. The "get" methods
 * return getBrowserWidget, which throws IllegalStateException here, so each of them throws until a
 * subclass overrides getBrowserWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class CompactBrowserBaseAdapter extends BaseView implements CompactViewAdapter
{
    protected CompactBrowserBaseAdapter() {
    }
    
    protected final void markLayoutDone() {
    }
    
    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
    }
    
    @Override
    public WidgetBase getWidget() {
        return this.getBrowserWidget();
    }
    
    @Override
    public BaseView asBaseWidget() {
        return this.getCompactBrowser();
    }
    
    /**
     * Backs every "as" method and clone, so the returned browser must fit each of their return
     * types.
     */
    public abstract AbstractCompactBrowser getCompactBrowser();
    
    @Override
    public BaseDocumentNode getDelegate() {
        return this.getBrowserWidget();
    }
    
    /**
     * Backs every "get" accessor; overriding it is the only way those accessors return instead of
     * throwing.
     */
    public CompactBrowserWidget getBrowserWidget() {
        throw new IllegalStateException();
    }
    
    @Override
    public CoreNode asCoreWidget() {
        return this.getCompactBrowser();
    }
    
    @Override
    public AlternateViewType getSessionModel() {
        return this.getBrowserWidget();
    }
    
    @Override
    public AlternateView asAlternateView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseToolbar getToolbar() {
        return this.getBrowserWidget();
    }
    
    @Override
    public BrowserView asBrowserView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseHeader getHeader() {
        return this.getBrowserWidget();
    }
    
    @Override
    public LayoutView asLayoutView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseFrame getFrame() {
        return this.getBrowserWidget();
    }
    
    @Override
    public PanelView asPanelView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseSelection getSelection() {
        return this.getBrowserWidget();
    }
    
    @Override
    public BaseContainer asContainer() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseStatus getStatus() {
        return this.getBrowserWidget();
    }
    
    @Override
    public BrowserContent asPanel() {
        return this.getCompactBrowser();
    }
    
    @Override
    public BaseTitle getTitle() {
        return this.getBrowserWidget();
    }
    
    @Override
    public WidgetView asWidgetView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public CoreView asCoreView() {
        return this.getCompactBrowser();
    }
    
    @Override
    public CommandWidget getCommand() {
        return this.getBrowserWidget();
    }
    
    @Override
    public Object clone() {
        return this.getCompactBrowser();
    }
}
