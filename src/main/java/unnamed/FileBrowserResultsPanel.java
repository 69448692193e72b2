/*
 * show stores a folder and refresh lists it through the location model. The listing is filtered
 * when the filter accepts it, and then one button is rebuilt per file. needsRefresh compares a
 * fresh listing with the shown items. A button press goes to open, which forwards to the action
 * handler if one is set. createMenu hands the folder and the shown items to the list action
 * handler.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * The files of one folder that the filter lets through, one button each: pressing one opens it
 * through the action handler, and select makes one the selected result.
 */
public class FileBrowserResultsPanel extends Panel {
    private final FileLocationModel locationModel;
    private final FileFilter filter;
    private final FileActionHandler listActions;
    private final FilterState filterState = new FilterState();
    private final FileSelectionModel selectionModel = new FileSelectionModel();
    private Consumer<Object> actionHandler;
    private Object folder;
    private List<File> items = new java.util.ArrayList<>();

    public FileBrowserResultsPanel(final FileLocationModel locationModel, final FileFilter filter, final FileActionHandler listActions) {
        this.locationModel = locationModel;
        this.filter = filter;
        this.listActions = listActions;
        setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
    }

    public FileSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public FilterState getFilterState() {
        return filterState;
    }

    public void setActionHandler(final Consumer<Object> actionHandler) {
        this.actionHandler = actionHandler;
    }

    public List<File> getItems() {
        return items;
    }

    /** Lists the folder; null shows nothing. */
    public void show(final Object folder) {
        this.folder = folder;
        refresh();
    }

    private List<File> listFiles() {
        final List<File> files = locationModel.list(folder);
        // The filter first decides whether it applies to this listing, and only then prunes it
        // using the panel's filter state.
        if (filter.accepts(files)) {
            filter.applyFilter(files, filterState);
        }
        return files;
    }

    /** Whether the folder's files, as filtered now, differ from those shown. */
    public boolean needsRefresh() {
        // Relies on List.equals: the same files in the same order count as unchanged, so a
        // reordering alone reports a change.
        return !listFiles().equals(items);
    }

    public void refresh() {
        // items is replaced, not cleared, so a list handed out earlier by getItems keeps the old
        // files.
        items = listFiles();
        removeAll();
        for (final File file : items) {
            add(Button.create(file.getName(), () -> open(file)));
        }
    }

    public void select(final Object value) {
        selectionModel.setSelection(value);
        selectionModel.commit();
    }

    public void open(final Object value) {
        // With no handler set, pressing a file does nothing.
        if (actionHandler != null) {
            actionHandler.accept(value);
        }
    }

    /** The menu of the listed files. */
    public ActionMenu createMenu(final ActionContext context) {
        final ActionMenu menu = new ActionMenu();
        listActions.handleAction(menu, new FileSelection(null, folder), items, context);
        return menu;
    }
}
