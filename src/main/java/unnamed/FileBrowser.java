/*
 * Builds a file browser: a vertical split with the folder panel on the first side and the results,
 * actions and metadata panels stacked on the second. The folder panel's selections reach the
 * results panel through FileSelectionListener. showSelection reads metadata for the chosen file
 * into selectedMetadata, whose observer redraws the metadata panel. One FileLocationModel, shared
 * by the folder and results panels, turns values into files and display names and is closed by
 * dispose. create must call initialize before buildView.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.flt.document.file.FileReference;
import com.drarovan.flt.library.master.FloatLibrary;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.flt.prefs.BrowserLocation;
import com.drarovan.flt.prefs.LibrarySettings;
import com.drarovan.flt.prefs.LocationType;
import java.io.File;
import java.util.List;
import java.util.Map;

public class FileBrowser extends FileBrowserBase
{
    public static final BrowserKey FILE_BROWSER_KEY;
    private SplitPanel splitter;
    private FileBrowserFolderPanel folderPanel;
    /**
     * Package-visible because FileSelectionListener writes the folder selection into it.
     */
    FileBrowserResultsModel resultsPanel;
    private FileLocationModel locationModel;
    /** The metadata of the file the browser shows selected, and the panel below the results that shows it. */
    final FileMetadataOwner selectedMetadata = new FileMetadataOwner();
    private final LayoutPanel metadataPanel = LayoutPanel.createVertical();
    
    /**
     * initialize creates the panels that buildView needs, and the assertion checks that the
     * browser came out initialized.
     */
    public static FileBrowser create(final DocumentView view) {
        final FileBrowser fileBrowser = new FileBrowser();
        fileBrowser.initialize(view);
        fileBrowser.buildView();
        assert fileBrowser.isInitialized();
        return fileBrowser;
    }
    
    protected FileBrowser() {
    }
    
    protected final void initialize(final DocumentView view) {
        // Uses the compact browser's focus key, so focus here triggers rescan rather than a reload
        // of sections.
        this.addBinding(Bindings.forKey(AbstractCompactBrowser.FOCUS_FILE_OVERVIEW_KEY, new FileBrowserRefresher(this)));
        this.locationModel = new FileLocationModel(AppContext.get().getServices(), view);
        this.folderPanel = FileBrowserFolderPanel.create(this.locationModel);
        this.resultsPanel = FileBrowserResultsModel.create(this.locationModel);
        final LayoutPanel vertical = LayoutPanel.createVertical();
        vertical.setSpacing(3);
        this.splitter = SplitPanel.create(Orientation.VERTICAL);
        this.splitter.addFirst((LayoutItem)this.folderPanel);
        this.splitter.addSecond((LayoutItem)vertical);
        this.splitter.setSplitterMode(SplitterSetting.SPLITTER_SETS_FIRST_PROPORTION);
        this.splitter.setSplitPosition(0.4);
        this.splitter.setDividerSize(3);
        super.setDocument(view);
        vertical.add(this.resultsPanel);
        vertical.add(this.getActionsPanel());
        vertical.add(this.metadataPanel);
        // The observer ignores the event and redraws from the current metadata, so each change
        // shows the latest value.
        this.selectedMetadata.addFileMetadataObserver(event -> this.showMetadata(this.selectedMetadata.getFileMetadata()));
        this.folderPanel.getModel().getSelectionModel().getEvents().addListener(new FileSelectionListener(this));
        this.resultsPanel.getResultsView().getSelectionModel().getEvents().addListener(new FileResultsListener(this));
        this.resultsPanel.getResultsView().setActionHandler(new FileResultsAction(this));
        this.bindActions();
        this.setPanelIndex(0);
        this.setContentLayout((LayoutItem)this.splitter);
        this.addFooter((LayoutItem)this.folderPanel.getModel());
    }
    
    @Override
    public BrowserKey getBrowserKey() {
        return FileBrowser.FILE_BROWSER_KEY;
    }
    
    @Override
    public void dispose() {
        this.locationModel.close();
        super.dispose();
    }
    
    @Override
    protected boolean isCollapsible() {
        return true;
    }
    
    /**
     * Returns the folder panel's current selection, which may be null, as updateSelection allows
     * for.
     */
    public FileSelection getSelectedFile() {
        return (FileSelection)this.folderPanel.getModel().getSelectionModel().getValue();
    }
    
    public void setSelectedFile(final FileSelection value) {
        final FileSelectionModel selectionModel = this.folderPanel.getModel().getSelectionModel();
        selectionModel.setSelection(value);
        selectionModel.commit();
    }
    
    /**
     * Metadata is read only for an existing regular file, so folders, missing paths and a null
     * selection all clear the metadata panel. A null selection clears the title, a folder with a
     * display name sets it, and any other selection leaves it as it was.
     */
    protected void showSelection(final FileSelection fileSelection) {
        final File file = fileSelection == null ? null : this.locationModel.toFile(fileSelection.getValue());
        this.selectedMetadata.changeFileMetadata(file != null && file.isFile() ? this.readMetadata(file) : null);
        if (fileSelection == null) {
            this.setTitle("");
        }
        else {
            final Object value = fileSelection.getValue();
            if (this.locationModel.isFolder(value)) {
                final String displayName = this.locationModel.toDisplayName(value);
                if (displayName != null) {
                    this.setTitle(displayName);
                }
            }
        }
    }
    
    /**
     * What is known of a file: a preset of the library's preset index as a preset, a plug-in file as
     * the plug-in host reads it, any other file (or a plug-in file the host cannot read) as a file.
     */
    private FileMetadata readMetadata(final File file) {
        // The plug-in check comes first, so a plug-in file that is also in the preset index is
        // read as a plug-in.
        if (PluginScanner.isPluginFile(file)) {
            try {
                return VstMetadataReader.getInstance().readFileMetadata(new FileReference(file), null);
            }
            catch (final CouldNotReadMetadataException e) {
                return new FileMetadata(file.getPath(), file.length(), file.lastModified());
            }
        }
        // The preset index is queried only once the library exists; until then presets fall
        // through to plain file metadata.
        if (FloatLibrary.isCreated() && FloatLibrary.getPresetLibrary().getPresetIndex().contains(file)) {
            final Map<String, Object> state = AudioProcessorDevice.readPresetState(file);
            // The regex removes only the last extension: "Lead.fxp" gives "Lead", "a.b.fxp" gives
            // "a.b", and a name without a dot stays unchanged; the parent folder's name comes
            // next.
            return new PresetMetadata(file.getPath(), file.length(), file.lastModified(), file.getName().replaceFirst("\\.[^.]*$", ""),
                    file.getParentFile().getName(), FileBrowser.text(state.get("creator")), FileBrowser.text(state.get("category")),
                    List.of(), FileBrowser.text(state.get("tags")));
        }
        return new FileMetadata(file.getPath(), file.length(), file.lastModified());
    }
    
    /**
     * A missing key, null or any value that is not a String becomes "".
     */
    private static String text(final Object value) {
        return value instanceof String ? (String)value : "";
    }
    
    /** Shows the metadata of a file in the metadata panel of its kind; null shows none. */
    private void showMetadata(final FileMetadata metadata) {
        // The panel is emptied first so it never shows more than one metadata view. Preset
        // metadata is tested before plug-in info, and null leaves the panel empty.
        this.metadataPanel.removeAll();
        if (metadata != null) {
            final MetadataInfoPanel panel = metadata instanceof PresetMetadata ? Widgets.presetMetadataWidget().getPanel()
                    : metadata instanceof PluginInfo ? ServiceRegistry.pluginWidgets().createMetadataPanel() : MetadataInfoPanel.create();
            panel.setMetadata(metadata);
            this.metadataPanel.add(panel);
        }
    }
    
    public void rescan() {
        this.folderPanel.getModel().refresh();
    }
    
    @Override
    public void flushPending() {
        final FileBrowserResultsPanel selection = this.resultsPanel.getResultsView();
        if (selection.needsRefresh()) {
            selection.refresh();
        }
    }
    
    @Override
    protected boolean isResizable() {
        return true;
    }
    
    @Override
    protected void addMenuItems(final ActionMenu actionMenu, final ActionContext actionContext) {
        // The re-index item comes first, then one "Add <label> ..." item per location kind in
        // LocationType order.
        actionMenu.addItem("Re-index All Library Locations", new ReindexAction(this));
        final LocationType[] values = LocationType.values();
        final int length = values.length;
        int i = 0;
        while (i < length) {
            final LocationType locationKind = values[i];
            this.addLocationMenuItem(actionMenu, locationKind);
            ++i;
        }
    }
    
    /**
     * Fetches the location service from the app context again for each item and passes it with the
     * location kind to the action.
     */
    private void addLocationMenuItem(final ActionMenu actionMenu, final LocationType locationKind) {
        final LibrarySettings locationService = AppContext.get().getServices().getLocationService();
        actionMenu.addItem("Add " + locationKind.getLabel() + " ...", new AddLocationAction(this, locationService, locationKind));
    }
    
    /**
     * Opens the display name of o as a path when nothing is selected, when the current selection
     * or o is a folder, or when o counts as a location root. It does nothing if that name is null.
     * Otherwise it keeps the folder view and replaces the selection with one built from the old
     * selection and o.
     */
    private void updateSelection(final Object o) {
        final FileSelection selection = this.getSelectedFile();
        if (selection == null || this.locationModel.isFolder(selection.getValue()) || this.locationModel.isFolder(o) || this.isLocationRoot(o)) {
            final String displayName = this.locationModel.toDisplayName(o);
            if (displayName != null) {
                this.openPath(displayName);
            }
        }
        else {
            this.setSelectedFile(new FileSelection(selection, o));
        }
    }
    
    /**
     * Returns true for a File that FileTypes classifies as FileKind.none() and for any
     * BrowserLocation, and false for anything else, null included.
     */
    private boolean isLocationRoot(final Object o) {
        if (o instanceof File) {
            if (FileTypes.classify((File)o) == FileKind.none()) {
                return true;
            }
        }
        else if (o instanceof BrowserLocation) {
            return true;
        }
        return false;
    }
    
    /**
     * Lets other classes in the package reach the private updateSelection.
     */
    static void access$2400(final FileBrowser fileBrowser, final Object o) {
        fileBrowser.updateSelection(o);
    }
    
    static {
        // Unlike the compact and column keys, this key uses AlternateView.KEY_PARENT as its
        // parent.
        FILE_BROWSER_KEY = new BrowserKey("in_file_browser", AlternateView.KEY_PARENT);
    }
}
