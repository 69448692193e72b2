/*
 * Builds a compact browser: a vertical layout holding the root view, any toolbars a subclass adds,
 * and a vertical split between a model of toggleable sections and a status and frame area.
 * refreshFilters fills the section model from a fresh browser environment before the layout is
 * assembled. Every section except the default one gets a toggle bound to its panel. Filter
 * sections also get the shared selection listener and a file change listener, and dispose removes
 * them again. A focus binding reloads the sections through CompactBrowserRefresher, and file
 * selections in filter sections set the title through CompactBrowserListener.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.flt.document.file.FileHandle;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCompactBrowser extends CompactBrowserBaseAdapter
{
    /**
     * FileBrowser binds this same key to its own refresher, so one focus key reloads whichever of
     * the two browsers holds it.
     */
    public static final FocusKey FOCUS_FILE_OVERVIEW_KEY;
    public static final BrowserKey COMPACT_BROWSER_KEY;
    private final SectionModel sectionModel;
    /**
     * Holds only the ListPanels made by createFilterSection, which lets dispose find every panel
     * that still carries this browser's listeners; PanelSectionViews are never added.
     */
    private final List sectionViews;
    /**
     * One instance is shared by every filter section and sets this browser's title to the selected
     * file.
     */
    private final ChangeListener fileChangeListener;
    
    protected AbstractCompactBrowser() {
        this.sectionModel = SectionModel.create();
        this.sectionViews = new ArrayList<>(4);
        this.fileChangeListener = new CompactBrowserListener(this);
    }
    
    /**
     * The base is set up first because the status and frame fields are read afterwards; the title
     * is copied only when the frame has info.
     */
    protected final void initializeView(final BrowserEnvironment browserEnvironment, final DocumentView documentView) {
        super.initializeBase(documentView, browserEnvironment);
        this.markLayoutDone();
        this.addBinding(Bindings.forKey(AbstractCompactBrowser.FOCUS_FILE_OVERVIEW_KEY, new CompactBrowserRefresher(this)));
        final StatusView statusView = this.status.getStatusView();
        final FrameInfo info = this.frame.getInfo();
        if (info != null) {
            statusView.setTitle(info.getTitle());
        }
    }
    
    @Override
    protected String getBrowserName() {
        return "compact_browser";
    }
    
    @Override
    protected void addMenuItems(final ActionMenu actionMenu, final ActionContext actionContext) {
        super.addMenuItems(actionMenu, actionContext);
        // Works as a first-time flag: the separator and the "Filter Sections" submenu are added
        // once, just before the first non-default section, so a model that holds only the default
        // section adds neither; for entries [main, A, B] the menu gets the separator, the submenu,
        // then items A and B.
        int n = 1;
        for (final SectionEntry entry : (List<SectionEntry>) this.sectionModel.getEntries()) {
            final Section section = entry.getSection();
            if (section == this.getDefaultSection()) {
                continue;
            }
            if (n != 0) {
                actionMenu.getSeparator();
                actionMenu.addSubmenu("Filter Sections");
                n = 0;
            }
            // Each menu item gets a new toggle on the section's panel, created untoggled, apart
            // from the toggle that insertSection bound.
            final Action toggle = this.createToggle(section.getPanel(), false);
            actionMenu.addItem(section.getName(), toggle);
        }
    }
    
    /**
     * The model's section is always inserted toggled on; the filter source follows showsFilters,
     * which subclasses can override to start it hidden.
     */
    protected void refreshFilters() {
        final BrowserEnvironment context = this.createContext();
        final BrowserSource model = context.getModel();
        this.insertSection(model, this.createSectionPanel(model), true);
        this.addSection(context.getFilterSource(), this.showsFilters());
    }
    
    protected boolean showsFilters() {
        return true;
    }
    
    protected final void addSection(final Section section, final boolean toggled) {
        this.insertSection(section, this.createSectionPanel(section), toggled);
    }
    
    /**
     * A PanelSection gets a PanelSectionView; any other section is cast to FilterSection, so a
     * section of a third type throws ClassCastException.
     */
    private BrowserContent createSectionPanel(final Section section) {
        if (section instanceof PanelSection) {
            return this.createPanelSection((PanelSection)section);
        }
        return this.createFilterSection((FilterSection)section);
    }
    
    /**
     * The default section gets no toggle and is marked fixed once it is in the model; every other
     * section gets a toggle on its entry panel that starts in the given state.
     */
    protected void insertSection(final Section section, final BrowserContent browserContent, final boolean toggled) {
        assert section != null;
        assert browserContent != null;
        final SectionEntry entry = SectionEntry.create(section, browserContent);
        if (section != this.getDefaultSection()) {
            this.bindView(entry.getPanel(), this.createToggle(section.getPanel(), toggled));
        }
        this.sectionModel.add(entry);
        if (section == this.getDefaultSection()) {
            entry.setFixed(true);
        }
    }
    
    /**
     * Registers the selection listener on both the list and header selection states and the file
     * change listener on the section, then records the panel so dispose can undo all three.
     */
    protected ListPanel createFilterSection(final FilterSection filterSection) {
        final ListPanel create = ListPanel.create(filterSection);
        create.getListView().getSelectionState().addListener(this.selectionListener);
        create.getHeaderView().getSelectionState().addListener(this.selectionListener);
        filterSection.addChangeListener(this.fileChangeListener);
        this.sectionViews.add(create);
        return create;
    }
    
    protected PanelSectionView createPanelSection(final PanelSection panelSection) {
        return PanelSectionView.create(panelSection);
    }
    
    @Override
    protected BrowserContent buildContent(final DocumentView documentView, final BrowserEnvironment browserEnvironment) {
        // Runs first so the section model already holds its entries when it is placed in the split
        // below.
        this.refreshFilters();
        final LayoutPanel vertical = LayoutPanel.createVertical();
        vertical.setSpacing(3);
        vertical.add(this.rootView);
        this.addToolbars(vertical);
        final LayoutPanel vertical2 = LayoutPanel.createVertical();
        vertical2.setSpacing(3);
        vertical2.add(this.status);
        vertical2.add(this.frame);
        // The section model takes the first side and the status and frame stack the second, with
        // the splitter setting the second side's proportion.
        final SplitPanel vertical3 = SplitPanel.createSplit(Orientation.VERTICAL, this.sectionModel, vertical2);
        vertical3.setSplitterMode(SplitterSetting.SPLITTER_SETS_SECOND_PROPORTION);
        vertical3.setSplitPosition(0.6);
        vertical3.setDividerSize(3);
        vertical.add(vertical3);
        // Chains root view, section model and status through setNext in that order.
        this.rootView.setNext(this.sectionModel);
        this.sectionModel.setNext(this.status);
        return vertical;
    }
    
    /**
     * The browser model's main section is the one section that gets no toggle and is fixed in
     * place; subclasses may choose another.
     */
    protected Section getDefaultSection() {
        return this.browserModel.getMainSection();
    }
    
    @Override
    public BrowserKey getBrowserKey() {
        return AbstractCompactBrowser.COMPACT_BROWSER_KEY;
    }
    
    /**
     * Removes the listeners that createFilterSection added, then empties the list so these loops
     * cannot detach the same panels a second time.
     */
    @Override
    public void dispose() {
        for (final ListPanel listPanel : (List<ListPanel>) this.sectionViews) {
            listPanel.getListView().getSelectionState().removeListener(this.selectionListener);
            listPanel.getHeaderView().getSelectionState().removeListener(this.selectionListener);
            listPanel.getSection().removeChangeListener(this.fileChangeListener);
        }
        this.sectionViews.clear();
        super.dispose();
    }
    
    /**
     * Empty hook; whatever a subclass adds is placed between the root view and the split.
     */
    protected void addToolbars(final LayoutPanel layoutPanel) {
    }
    
    @Override
    protected boolean isResizable() {
        return true;
    }
    
    public RootView getRootView() {
        return this.rootView;
    }
    
    @Override
    protected boolean isCollapsible() {
        return true;
    }
    
    public void reloadSections() {
        this.sectionModel.refresh();
    }
    
    /**
     * The title changes only when both a document and its file are present.
     */
    @Override
    protected void onDocumentLoaded(final DocumentState documentState) {
        super.onDocumentLoaded(documentState);
        if (this.document != null) {
            final FileHandle file = this.document.getFile();
            if (file != null) {
                this.setTitle(file.toString());
            }
        }
    }
    
    static {
        FOCUS_FILE_OVERVIEW_KEY = new FocusKey("focus_file_overview", AlternateView.FOCUS_PARENT, false);
        COMPACT_BROWSER_KEY = new BrowserKey("in_compact_browser", BaseView.KIND_VIEW);
    }
}
