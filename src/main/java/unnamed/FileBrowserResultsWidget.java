/*
 * Library-category results widget with a fixed name that refuses drops and populates from the
 * registry's results model service. Both getLayoutContent and getCoreView obtain their object from
 * createResultsModel.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class FileBrowserResultsWidget extends BrowserResultsWidget
{
    public FileBrowserResultsWidget() {
        super("file_browser_results_widget", 0);
    }
    
    @Override
    public void populate() {
        this.populate(ServiceRegistry.getResultsModelService());
    }
    
    @Override
    public void activate() {
        super.activate();
    }
    
    @Override
    public void deactivate() {
        super.deactivate();
    }
    
    /**
     * Builds a new model on each call, so the layout content and the core view are two separate
     * models; subclasses can override this to supply another model type.
     */
    protected FileBrowserResultsModel createResultsModel() {
        return new FileBrowserResultsModel();
    }
    
    @Override
    public boolean acceptsDrops() {
        return false;
    }
    
    @Override
    public String getCategory() {
        return "library";
    }
    
    @Override
    protected BaseNode getLayoutContent() {
        return this.createResultsModel();
    }
    
    @Override
    public CoreView getCoreView() {
        return this.createResultsModel();
    }
}
