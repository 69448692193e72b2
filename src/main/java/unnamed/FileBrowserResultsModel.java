package unnamed;

/** The results view of the file browser: the files of the selected folder, with their file actions. */
public class FileBrowserResultsModel extends FileBrowserBaseAdapter {
    private final ActionsMenu actionsMenu = new ActionsMenu();

    @Override
    public ActionsMenu getActionsMenu() {
        return actionsMenu;
    }
}
