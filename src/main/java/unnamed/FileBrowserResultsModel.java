/*
 * create wires a results panel to the location model, with a filter and an action forwarder both
 * built on this model, and adds the panel as a child. setSelection decides between listing a
 * folder and listing a file's parent with that file selected. handleAction and applyFilter supply
 * the list's menu and its filtering.
 */
package unnamed;

/** The results view of the file browser: the files of the selected folder, with their file actions. */
public class FileBrowserResultsModel extends FileBrowserBaseAdapter {
    private final ActionsMenu actionsMenu = new ActionsMenu();
    private FileBrowserResultsPanel resultsView;
    private FileLocationModel locationModel;

    public static FileBrowserResultsModel create(FileLocationModel locationModel) {
        FileBrowserResultsModel model = new FileBrowserResultsModel();
        model.locationModel = locationModel;
        model.resultsView = new FileBrowserResultsPanel(locationModel, new FileListFilter(model), new FileListActionForwarder(model));
        model.add(model.resultsView);
        return model;
    }

    public FileBrowserResultsPanel getResultsView() {
        return resultsView;
    }

    /** Lists the selected folder, or the folder of the selected file with that file selected; a folder that is gone or null lists nothing. */
    public void setSelection(Object value) {
        // A value whose file is null or not a regular file is treated as a folder. For example,
        // /a/b.wav lists /a and selects /a/b.wav, while /a lists /a and selects null.
        boolean file = locationModel.toFile(value) != null && locationModel.toFile(value).isFile();
        resultsView.show(file ? locationModel.toFile(value).getParentFile() : value);
        resultsView.select(file ? value : null);
    }

    /** The listed files' menu: refreshing the list. */
    public void handleAction(ActionMenu actionMenu, FileSelection fileSelection, java.util.List list, ActionContext actionContext) {
        // Adds one Refresh item each call; the selection and the list are not consulted.
        actionMenu.addItem("Refresh", resultsView::refresh);
    }

    /** Takes out the files whose type the filter state does not show. */
    public void applyFilter(java.util.List list, FilterState filterState) {
        // Changes the given list in place; each element is cast to File, so a non-File element
        // throws ClassCastException.
        list.removeIf(file -> !filterState.accepts((java.io.File) file));
    }

    @Override
    public ActionsMenu getActionsMenu() {
        return actionsMenu;
    }
}
