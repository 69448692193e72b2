/*
 * Answers every view accessor of the adapter interface with one of two objects. The "as" methods
 * and clone return getColumnBrowser, which subclasses must supply. The "get" methods return
 * getSessionWidget, which throws IllegalStateException here, so each of them throws until a
 * subclass overrides getSessionWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BrowserBaseAdapter extends BaseView implements ViewAdapter
{
    protected BrowserBaseAdapter() {
    }
    
    protected final void markLayoutDone() {
    }
    
    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
    }
    
    @Override
    public WidgetBase getWidget() {
        return this.getSessionWidget();
    }
    
    @Override
    public BaseView asBaseWidget() {
        return this.getColumnBrowser();
    }
    
    /**
     * Backs every "as" method and clone, so the object returned must fit each of their return
     * types.
     */
    public abstract ColumnBrowser getColumnBrowser();
    
    @Override
    public BaseDocumentNode getDelegate() {
        return this.getSessionWidget();
    }
    
    /**
     * Backs every "get" accessor; overriding it is the only way those accessors return instead of
     * throwing.
     */
    public ColumnBrowserSessionWidget getSessionWidget() {
        throw new IllegalStateException();
    }
    
    @Override
    public CoreNode asCoreWidget() {
        return this.getColumnBrowser();
    }
    
    @Override
    public AlternateViewType getSessionModel() {
        return this.getSessionWidget();
    }
    
    @Override
    public AlternateView asAlternateView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseToolbar getToolbar() {
        return this.getSessionWidget();
    }
    
    @Override
    public BrowserView asBrowserView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseHeader getHeader() {
        return this.getSessionWidget();
    }
    
    @Override
    public LayoutView asLayoutView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseFrame getFrame() {
        return this.getSessionWidget();
    }
    
    @Override
    public PanelView asPanelView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseSelection getSelection() {
        return this.getSessionWidget();
    }
    
    @Override
    public BaseContainer asContainer() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseStatus getStatus() {
        return this.getSessionWidget();
    }
    
    @Override
    public BrowserContent asPanel() {
        return this.getColumnBrowser();
    }
    
    @Override
    public BaseTitle getTitle() {
        return this.getSessionWidget();
    }
    
    @Override
    public WidgetView asWidgetView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public CoreView asCoreView() {
        return this.getColumnBrowser();
    }
    
    @Override
    public CommandWidget getCommand() {
        return this.getSessionWidget();
    }
    
    @Override
    public Object clone() {
        return this.getColumnBrowser();
    }
}
