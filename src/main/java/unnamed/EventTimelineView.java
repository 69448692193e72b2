/*
 * Builds a timeline view out of many child components. initialize() asks an overridable create
 * method for each child, registers it with the view, then runs its init method, in a fixed order.
 * Subclasses swap a child by overriding its create method. The fields stay null until initialize()
 * runs, so the getters return null before then. The title bar and notifier are not stored: the
 * base view asks for them through titleBar() and notifier(), which by default build a new instance
 * on each call. Dependencies are declared separately, and registerDependencies() registers only
 * the timeline service.
 */
package unnamed;

/**
 * Event timeline view. Creates its child components in {@link #initialize()}.
 */
public class EventTimelineView extends BaseView {

    /**
     * Toolbar, keyboard and selection model are declared first but created late in initialize();
     * the selection model comes near the very end, after the undo manager.
     */
    private Toolbar toolbar;
    private KeyboardPanel keyboard;
    private SelectionModel selectionModel;

    /**
     * Each child field is assigned exactly once, in initialize(), from its create method; the
     * constructors set none of them.
     */
    private TimelineHeader header;
    private TimelineRuler ruler;
    private TrackList trackList;
    private ClipGrid clipGrid;

    private MarkerLane markerLane;
    private TempoLane tempoLane;
    private AutomationLane automationLane;
    private ZoomControl zoomControl;

    private SnapControl snapControl;
    private LoopRegion loopRegion;
    private Playhead playhead;
    private SelectionBox selectionBox;
    private DragLayer dragLayer;
    private ClipEditor clipEditor;
    private NoteStrip noteStrip;
    private GridLines gridLines;
    private TimelineCursor cursor;
    private Tooltip tooltip;
    private ContextMenu contextMenu;
    private ScrollBar scrollBar;
    private StatusBar statusBar;

    private Minimap minimap;
    private Overview overview;
    private WaveformView waveformView;
    private VelocityLane velocityLane;
    private TransportBar transportBar;
    private BrowserPanel browserPanel;
    private MixerStrip mixerStrip;
    private LanePanel lanePanel;
    private Inspector inspector;

    private Hotkeys hotkeys;
    private FocusHandler focusHandler;
    private UndoManager undoManager;
    private Clipboard clipboard;

    private AutomationEditor automationEditor;
    private ModeSwitch modeSwitch;
    private ColorScheme colorScheme;

    /** View ID 221, type "event_timeline". */
    public EventTimelineView() {
        // Default type name and view id handed to the base view; subclasses pass their own pair
        // through the protected constructor instead.
        super("event_timeline", 221);
    }

    /**
     * Lets a subclass reuse the whole child setup below under a different type name and view id.
     */
    protected EventTimelineView(String identifier, int viewId) {
        super(identifier, viewId);
    }

    // =========================================================================
    // Dependencies
    // =========================================================================

    @Override
    public void registerDependencies() {
        // Only the timeline service is declared as a dependency; the children built in
        // initialize() are registered one by one there instead.
        register(ServiceRegistry2.getTimelineService());
    }

    // =========================================================================
    // Initialization — creates all children.
    // =========================================================================

    /**
     * Creates every child component, registers it with this view and initializes it.
     */
    @Override
    public void initialize() {
        // The base view initializes before any child is created or registered.
        super.initialize();

        // Each child goes through the same three steps: create it through the overridable factory,
        // register it with this view, then initialize it. A create override must return a non-null
        // child, since the init method is called on its result. Registering first means the view
        // already knows the child while the child's own setup runs.
        header = createHeader();
        register(header);
        header.initHeader();

        ruler = createRuler();
        register(ruler);
        ruler.initRuler();

        trackList = createTrackList();
        register(trackList);
        trackList.initTrackList();

        clipGrid = createClipGrid();
        register(clipGrid);
        clipGrid.initClipGrid();

        markerLane = createMarkerLane();
        register(markerLane);
        markerLane.initMarkerLane();

        tempoLane = createTempoLane();
        register(tempoLane);
        tempoLane.initTempoLane();

        automationLane = createAutomationLane();
        register(automationLane);
        automationLane.initAutomationLane();

        zoomControl = createZoomControl();
        register(zoomControl);
        zoomControl.initZoomControl();

        // From the scroll bar on, children use the generic initialize(); the eight children above
        // each have a type-specific init method instead.
        scrollBar = createScrollBar();
        register(scrollBar);
        scrollBar.initialize();

        snapControl = createSnapControl();
        register(snapControl);
        snapControl.initialize();

        loopRegion = createLoopRegion();
        register(loopRegion);
        loopRegion.initialize();

        playhead = createPlayhead();
        register(playhead);
        playhead.initialize();

        selectionBox = createSelectionBox();
        register(selectionBox);
        selectionBox.initialize();

        dragLayer = createDragLayer();
        register(dragLayer);
        dragLayer.initialize();

        clipEditor = createClipEditor();
        register(clipEditor);
        clipEditor.initialize();

        noteStrip = createNoteStrip();
        register(noteStrip);
        noteStrip.initialize();

        gridLines = createGridLines();
        register(gridLines);
        gridLines.initialize();

        cursor = createCursor();
        register(cursor);
        cursor.initialize();

        tooltip = createTooltip();
        register(tooltip);
        tooltip.initialize();

        contextMenu = createContextMenu();
        register(contextMenu);
        contextMenu.initialize();

        statusBar = createStatusBar();
        register(statusBar);
        statusBar.initialize();

        // The status bar is created before the toolbar and keyboard even though those fields are
        // declared earlier; what matters is the order of this method, not the field order.
        toolbar = createToolbar();
        register(toolbar);
        toolbar.initialize();

        keyboard = createKeyboard();
        register(keyboard);
        keyboard.initialize();

        minimap = createMinimap();
        register(minimap);
        minimap.initialize();

        overview = createOverview();
        register(overview);
        overview.initialize();

        waveformView = createWaveformView();
        register(waveformView);
        waveformView.initialize();

        velocityLane = createVelocityLane();
        register(velocityLane);
        velocityLane.initialize();

        transportBar = createTransportBar();
        register(transportBar);
        transportBar.initialize();

        browserPanel = createBrowserPanel();
        register(browserPanel);
        browserPanel.initialize();

        mixerStrip = createMixerStrip();
        register(mixerStrip);
        mixerStrip.initialize();

        lanePanel = createLanePanel();
        register(lanePanel);
        lanePanel.initialize();

        inspector = createInspector();
        register(inspector);
        inspector.initialize();

        hotkeys = createHotkeys();
        register(hotkeys);
        hotkeys.initialize();

        focusHandler = createFocusHandler();
        register(focusHandler);
        focusHandler.initialize();

        undoManager = createUndoManager();
        register(undoManager);
        undoManager.initialize();

        // The selection model is created only after the selection box, drag layer, undo manager
        // and most other children are already initialized, so this field is still null while those
        // earlier children run their setup.
        selectionModel = createSelectionModel();
        register(selectionModel);
        selectionModel.initialize();

        clipboard = createClipboard();
        register(clipboard);
        clipboard.initialize();

        automationEditor = createAutomationEditor();
        register(automationEditor);
        automationEditor.initialize();

        modeSwitch = createModeSwitch();
        register(modeSwitch);
        modeSwitch.initialize();

        // The colour scheme is the last child; after this step every child field holds a
        // registered, initialized component.
        colorScheme = createColorScheme();
        register(colorScheme);
        colorScheme.initialize();
    }

    // =========================================================================
    // Activation
    // =========================================================================

    @Override
    public void activate() {
        // Only delegates to the base view; no child gets an extra activation step here.
        super.activate();
    }

    // =========================================================================
    // Abstract method implementations
    // =========================================================================

    @Override
    public String getCategory() { return "timeline"; }

    // =========================================================================
    // Accessors
    // =========================================================================

    public final TimelineHeader getHeader() { return header; }
    /**
     * Getters exist for only part of the children; the scroll bar, playhead, toolbar, selection
     * model, clipboard and others have no getter in this class.
     */
    public final TimelineRuler getRuler() { return ruler; }
    public final TrackList getTrackList() { return trackList; }
    public final ClipGrid getClipGrid() { return clipGrid; }
    public final MarkerLane getMarkerLane() { return markerLane; }
    public final TempoLane getTempoLane() { return tempoLane; }
    public final AutomationLane getAutomationLane() { return automationLane; }
    public final ZoomControl getZoomControl() { return zoomControl; }
    public final TransportBar getTransportBar() { return transportBar; }
    public final BrowserPanel getBrowserPanel() { return browserPanel; }
    public final MixerStrip getMixerStrip() { return mixerStrip; }
    public final LanePanel getLanePanel() { return lanePanel; }
    public final Inspector getInspector() { return inspector; }
    public final Hotkeys getHotkeys() { return hotkeys; }
    public final FocusHandler getFocusHandler() { return focusHandler; }
    public final UndoManager getUndoManager() { return undoManager; }

    // =========================================================================
    // Component factory methods
    // =========================================================================

    protected TimelineHeader createHeader() { return new TimelineHeader(); }
    protected TimelineRuler createRuler() { return new TimelineRuler(); }
    protected TrackList createTrackList() { return new TrackList(); }
    protected ClipGrid createClipGrid() { return new ClipGrid(); }
    protected MarkerLane createMarkerLane() { return new MarkerLane(); }
    protected TempoLane createTempoLane() { return new TempoLane(); }
    protected AutomationLane createAutomationLane() { return new AutomationLane(); }
    protected ZoomControl createZoomControl() { return new ZoomControl(); }
    /**
     * The title bar and notifier factories are not called from initialize(); they are reached only
     * through titleBar() and notifier() below, and their results are not kept in fields.
     */
    protected TimelineTitleBar createTitleBar() { return new TimelineTitleBar(); }
    protected TimelineNotifier createNotifier() { return new TimelineNotifier(); }
    protected ScrollBar createScrollBar() { return new ScrollBar(); }
    protected SnapControl createSnapControl() { return new SnapControl(); }
    protected LoopRegion createLoopRegion() { return new LoopRegion(); }
    protected Playhead createPlayhead() { return new Playhead(); }
    protected SelectionBox createSelectionBox() { return new SelectionBox(); }
    protected DragLayer createDragLayer() { return new DragLayer(); }
    protected ClipEditor createClipEditor() { return new ClipEditor(); }
    protected NoteStrip createNoteStrip() { return new NoteStrip(); }
    protected GridLines createGridLines() { return new GridLines(); }
    protected TimelineCursor createCursor() { return new TimelineCursor(); }
    protected Tooltip createTooltip() { return new Tooltip(); }
    protected ContextMenu createContextMenu() { return new ContextMenu(); }
    protected StatusBar createStatusBar() { return new StatusBar(); }

    protected Toolbar createToolbar() { return new Toolbar(); }
    protected KeyboardPanel createKeyboard() { return new KeyboardPanel(); }
    protected Minimap createMinimap() { return new Minimap(); }
    protected Overview createOverview() { return new Overview(); }
    protected WaveformView createWaveformView() { return new WaveformView(); }
    protected VelocityLane createVelocityLane() { return new VelocityLane(); }
    protected TransportBar createTransportBar() { return new TransportBar(); }
    protected BrowserPanel createBrowserPanel() { return new BrowserPanel(); }
    protected MixerStrip createMixerStrip() { return new MixerStrip(); }
    protected LanePanel createLanePanel() { return new LanePanel(); }
    protected Inspector createInspector() { return new Inspector(); }

    protected Hotkeys createHotkeys() { return new Hotkeys(); }
    protected FocusHandler createFocusHandler() { return new FocusHandler(); }
    protected UndoManager createUndoManager() { return new UndoManager(); }
    protected SelectionModel createSelectionModel() { return new SelectionModel(); }
    protected Clipboard createClipboard() { return new Clipboard(); }

    protected AutomationEditor createAutomationEditor() { return new AutomationEditor(); }
    protected ModeSwitch createModeSwitch() { return new ModeSwitch(); }
    protected ColorScheme createColorScheme() { return new ColorScheme(); }

    // =========================================================================
    // Base view component factories
    // =========================================================================

    @Override
    protected Notifier notifier() { return createNotifier(); }

    /**
     * As with notifier() above, each call builds a fresh title bar through createTitleBar() by
     * default, so repeated calls yield different instances unless a subclass overrides the
     * factory.
     */
    @Override
    protected TitleBar titleBar() { return createTitleBar(); }
}
