/*
 * Answers the library view accessors with one of three objects. The "as" methods and clone return
 * getLibraryWidget, which casts this object to LibraryPanel before the library panel service
 * resolves it. The model, store, status and similar "get" methods return that service itself.
 * getPanelFrame, getPanel and initActions return the panel frame.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class LibraryWidgetBase extends LibraryPanelBase implements LibraryView
{
    protected LibraryWidgetBase() {
    }
    
    protected final void markBuilt() {
    }
    
    /**
     * Casts this object to LibraryPanel first, so an instance of another type throws
     * ClassCastException before the service is asked.
     */
    public LibraryPanel getLibraryWidget() {
        return (LibraryPanel)ServiceRegistry.getLibraryPanelService().resolve((CoreNode)(LibraryPanel)this);
    }
    
    public LibraryPanelWidget getLibraryService() {
        return ServiceRegistry.getLibraryPanelService();
    }
    
    /**
     * Reads the base class's frame directly, which keeps the getPanelFrame override below from
     * calling itself.
     */
    public LibraryPanelFrame getPanel() {
        return (LibraryPanelFrame)super.getPanelFrame();
    }
    
    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
    }
    
    /**
     * Routes the frame through getPanel, so callers get the same frame typed as LibraryPanelFrame.
     */
    @Override
    public PanelFrame getPanelFrame() {
        return this.getPanel();
    }
    
    @Override
    public LibraryModel getLibraryModel() {
        return this.getLibraryService();
    }
    
    @Override
    public LibraryPanelBase asWidget() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseDocumentNode getDelegate() {
        return this.getLibraryService();
    }
    
    @Override
    public FrameView initActions() {
        return this.getPanel();
    }
    
    @Override
    public CoreNode asCoreWidget() {
        return this.getLibraryWidget();
    }
    
    @Override
    public LibraryStore getLibraryStore() {
        return this.getLibraryService();
    }
    
    @Override
    public LibraryContent asLibraryView() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseSendWidget getStatusModel() {
        return this.getLibraryService();
    }
    
    @Override
    public BaseNode asLayoutContent() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseSelection getSelection() {
        return this.getLibraryService();
    }
    
    @Override
    public BaseContainer asContainer() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseStatus getStatus() {
        return this.getLibraryService();
    }
    
    @Override
    public BrowserContent asPanel() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseTitle getTitle() {
        return this.getLibraryService();
    }
    
    @Override
    public WidgetView asWidgetView() {
        return this.getLibraryWidget();
    }
    
    @Override
    public CoreView asCoreView() {
        return this.getLibraryWidget();
    }
    
    @Override
    public BaseCommand getCommand() {
        return this.getLibraryService();
    }
    
    @Override
    public Object clone() {
        return this.getLibraryWidget();
    }
}
