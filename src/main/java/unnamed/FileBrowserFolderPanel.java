/*
 * create builds the panel. It adds a search dropdown whose provider is the location model and
 * whose chosen value is selected, then adds one button per root under it. select writes a
 * FileSelection into the folder model's selection and commits it. The folder model listens to its
 * own selection events and shows the chosen value's display name as its text. The roots are listed
 * once at creation and again on each roots change or refresh.
 */
package unnamed;

/**
 * The places of a file browser, one button each, under a search over their files; pressing a place,
 * or choosing a file or folder the search found, selects it. Its model holds the selection and
 * shows the selected path below the browser.
 */
public class FileBrowserFolderPanel extends Panel {
    private final FileLocationModel locationModel;
    /**
     * This is built during field initialization, while locationModel is still unset. That is
     * harmless because the model reads panel.locationModel only later, when a selection event
     * arrives.
     */
    private final FolderModel model = new FolderModel(this);
    private final Panel places = Panel.createVertical();

    protected FileBrowserFolderPanel(final FileLocationModel locationModel) {
        this.locationModel = locationModel;
        setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
    }

    public static FileBrowserFolderPanel create(final FileLocationModel locationModel) {
        final FileBrowserFolderPanel panel = new FileBrowserFolderPanel(locationModel);
        final SearchDropdown search = SearchDropdown.createDefault();
        search.setSearchProvider(locationModel);
        search.addValueListener(event -> panel.select(((ValueChangeEvent) event).getNewValue()));
        panel.add(search);
        panel.add(panel.places);
        // Lists the roots once now, since the roots listener fires only on later changes.
        panel.showRoots();
        // a location added in the browser's menu or the preferences is a place at once, a removed one no more
        locationModel.addRootsListener(event -> panel.showRoots());
        return panel;
    }

    public FolderModel getModel() {
        return model;
    }

    private void showRoots() {
        // Clearing first keeps exactly one button per current root; without it each change would
        // append a second full set.
        places.removeAll();
        for (final Object root : locationModel.getRoots()) {
            places.add(Button.create(locationModel.toDisplayName(root), () -> select(root)));
        }
    }

    private void select(final Object value) {
        // The first FileSelection argument is always null here; the chosen root or search result
        // is the value.
        model.getSelectionModel().setSelection(new FileSelection(null, value));
        model.getSelectionModel().commit();
    }

    /** The folder selection, and the line that shows the selected path. */
    public static class FolderModel extends Label implements LayoutItem {
        private final FileBrowserFolderPanel panel;
        private final FileSelectionModel selectionModel = new FileSelectionModel();

        FolderModel(final FileBrowserFolderPanel panel) {
            this.panel = panel;
            selectionModel.getEvents().addListener((EventListener<Event>) event -> {
                final FileSelection selection = (FileSelection) event.getPayload();
                // A null payload empties the label; otherwise the selected value is shown under
                // its display name.
                setText(selection == null ? "" : panel.locationModel.toDisplayName(selection.getValue()));
            });
        }

        public FileSelectionModel getSelectionModel() {
            return selectionModel;
        }

        /** Reads the places again and commits the selection again, so the results list it anew. */
        public void refresh() {
            panel.showRoots();
            // Re-sets the current value unchanged so the commit that follows carries it again.
            selectionModel.setSelection(selectionModel.getValue());
            selectionModel.commit();
        }
    }
}
