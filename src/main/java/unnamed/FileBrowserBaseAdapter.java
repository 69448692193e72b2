/*
 * Answers the file actions host accessors with one of two objects. The "get" methods return
 * ServiceRegistry's results service, while the "as" methods, getFileActions and clone return
 * getResultsModel. getResultsModel casts this object to FileBrowserResultsModel before the service
 * resolves it, so any instance of another type throws ClassCastException there.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class FileBrowserBaseAdapter extends BrowserFileActionsBase implements FileActionsHost
{
    protected FileBrowserBaseAdapter() {
    }
    
    protected final void refreshResults() {
    }
    
    /**
     * Resolves this object through the results service; the service's answer, not this object, is
     * returned.
     */
    public FileBrowserResultsModel getResultsModel() {
        return (FileBrowserResultsModel)ServiceRegistry.getResultsService().resolve((CoreNode)(FileBrowserResultsModel)this);
    }
    
    /**
     * Backs every "get" accessor here, so they all return the same registry service.
     */
    public FileBrowserResultsWidget getFileResultsWidget() {
        return ServiceRegistry.getResultsService();
    }
    
    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
    }
    
    @Override
    public BrowserResultsWidget getResultsWidget() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public BrowserFileActionsBase getFileActions() {
        return this.getResultsModel();
    }
    
    @Override
    public DelegateWidget getDelegate() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public CoreNode asCoreWidget() {
        return this.getResultsModel();
    }
    
    @Override
    public BaseSendWidget getStatusModel() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public Widget asLayoutContent() {
        return this.getResultsModel();
    }
    
    @Override
    public BaseSelection getSelection() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public BaseContainer asContainer() {
        return this.getResultsModel();
    }
    
    @Override
    public BaseStatus getStatus() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public BrowserContent asPanel() {
        return this.getResultsModel();
    }
    
    @Override
    public BaseTitle getTitle() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public Widget asWidgetView() {
        return this.getResultsModel();
    }
    
    @Override
    public CoreView asCoreView() {
        return this.getResultsModel();
    }
    
    @Override
    public CommandWidget getCommand() {
        return this.getFileResultsWidget();
    }
    
    @Override
    public Object clone() {
        return this.getResultsModel();
    }
}
