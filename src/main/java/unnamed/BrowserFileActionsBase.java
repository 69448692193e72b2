/*
 * Abstract browser view with file actions. It forwards activation and deactivation to its actions
 * menu and adds the file action group to the collected actions. It also defines two shared action
 * ids.
 */
package unnamed;

import java.util.List;

public abstract class BrowserFileActionsBase extends BrowserBaseWidget
{
    protected BrowserFileActionsBase() {}

    public abstract ActionsMenu getActionsMenu();

    public static final ActionId openContainingFolderAction = new ActionId("open_containing_folder", false);
    public static final ActionId editMetaDataAction = new ActionId("edit_file_meta_data");

    @Override
    public void onActivated()
    {
        getActionsMenu().onActivated();
    }

    @Override
    public void onDeactivated()
    {
        getActionsMenu().onDeactivated();
    }

    /**
     * Runs initView before markBuilt.
     */
    protected final void initActions() {
        super.initView();
        markBuilt();
    }

    @Override
    public void collectActions(final List actions)
    {
        // The superclass adds its actions first, so FILE_ACTIONS ends up after them in the list.
        super.collectActions(actions);
        actions.add(ActionGroups.FILE_ACTIONS);
    }
}
