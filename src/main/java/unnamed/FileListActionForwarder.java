/*
 * Passes every action request, arguments unchanged, to the owning FileBrowserResultsModel.
 */
package unnamed;

import java.util.List;

class FileListActionForwarder implements FileActionHandler
{
    final FileBrowserResultsModel owner;
    
    FileListActionForwarder(final FileBrowserResultsModel owner) {
        this.owner = owner;
    }
    
    @Override
    public void handleAction(final ActionMenu actionMenu, final FileSelection fileSelection, final List list, final ActionContext actionContext) {
        this.owner.handleAction(actionMenu, fileSelection, list, actionContext);
    }
}
