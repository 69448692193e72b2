/*
 * Builds a UI-only selection module that creates, registers and starts a fixed sequence of event
 * and selection components. initializeComponents handles each component the same way: an
 * overridable factory method creates it, addComponent registers it, and then it is started. The
 * first group is started with setup() and the rest with initialize(). Getters return the stored
 * fields, which stay null until initializeComponents has run. The module flags itself as
 * non-engine through a property and two overrides, and it answers context requests with a shared
 * SelectionPanel for the shared context and a newly created one from createContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class EventSelectionView extends ViewModule {

    /**
     * Each component field below is assigned once in initializeComponents, and its getter returns
     * null before that call.
     */
    private EventSelector eventSelector;

    private EventTracker eventTracker;

    private SelectionTracker selectionTracker;

    private EventFilter eventFilter;

    private EventList eventList;

    private EventSorter eventSorter;

    private SelectionPanelView selectionPanelView;

    private SelectionModel selectionModel;

    private SelectionDisplay selectionDisplay;

    private SelectionHeader selectionHeader;

    private NoteFilter noteFilter;

    private EventLane eventLane;

    private EventRenderer eventRenderer;

    /**
     * The painter, highlighter, cursor, marker and grid fields have no getters here, so outside
     * this class they can be reached only through whatever addComponent registered them with.
     */
    private EventPainter eventPainter;

    private EventHighlighter eventHighlighter;

    private EventCursor eventCursor;

    private EventMarker eventMarker;

    private EventGrid eventGrid;

    private EventGridView eventGridView;

    private EventScroller eventScroller;

    private EventZoom eventZoom;

    private EventRuler eventRuler;

    private EventStatusBar eventStatusBar;

    private EventToolbar eventToolbar;

    private EventMenu eventMenu;

    private EventKeyboard eventKeyboard;

    private EventMouse eventMouse;

    private EventDrag eventDrag;

    private EventDrop eventDrop;

    private EventCopy eventCopy;

    private EventPaste eventPaste;

    private EventUndo eventUndo;

    private EventRedo eventRedo;

    private EventHistory eventHistory;

    private EventClipboard eventClipboard;

    private EventSearch eventSearch;

    private EventFilterBar eventFilterBar;

    private EventTimeline eventTimeline;

    private EventPlayhead eventPlayhead;

    private EventLoop eventLoop;

    private EventTransport eventTransport;

    private EventTrack eventTrack;

    private EventSlot eventSlot;

    private EventSource eventSource;

    private EventTarget eventTarget;

    private EventOverlay eventOverlay;

    private EventSettings eventSettings;

    private EventPreferences eventPreferences;

    private EventConfig eventConfig;

    public EventSelectionView() {
        // Passes the module name and numeric id to ViewModule, used as given.
        super("event_selection", 808);
    }

    @Override
    public void resolveParent() {
        // The parent comes from ModuleRegistry's default rather than from an application root.
        setParent(ModuleRegistry.getDefaultParent());
    }

    @Override
    public void initializeComponents() {
        // The superclass initialization runs first, so the base module is set up before any
        // component is added.
        super.initializeComponents();
        // Each component goes through the same three steps: factory, addComponent, then start.
        // Keeping addComponent before the start call means a component is already registered when
        // it starts. The order of the blocks is the order in which components are registered and
        // started.
        this.eventSelector = createEventSelector();
        addComponent(this.eventSelector);
        this.eventSelector.setup();
        this.eventTracker = createEventTracker();
        addComponent(this.eventTracker);
        this.eventTracker.setup();
        this.selectionTracker = createSelectionTracker();
        addComponent(this.selectionTracker);
        this.selectionTracker.setup();
        this.eventFilter = createEventFilter();
        addComponent(this.eventFilter);
        this.eventFilter.setup();
        this.eventList = createEventList();
        addComponent(this.eventList);
        this.eventList.setup();
        this.eventSorter = createEventSorter();
        addComponent(this.eventSorter);
        this.eventSorter.setup();
        this.selectionPanelView = createSelectionPanelView();
        addComponent(this.selectionPanelView);
        this.selectionPanelView.setup();
        this.selectionModel = createSelectionModel();
        addComponent(this.selectionModel);
        this.selectionModel.setup();
        this.selectionDisplay = createSelectionDisplay();
        addComponent(this.selectionDisplay);
        this.selectionDisplay.setup();
        this.selectionHeader = createSelectionHeader();
        addComponent(this.selectionHeader);
        this.selectionHeader.setup();
        this.noteFilter = createNoteFilter();
        addComponent(this.noteFilter);
        this.noteFilter.setup();
        this.eventLane = createEventLane();
        addComponent(this.eventLane);
        this.eventLane.setup();
        // From the renderer onward, components are started with initialize() instead of setup().
        // This split follows the method each component type offers, so moving a component between
        // groups means changing its start call too.
        this.eventRenderer = createEventRenderer();
        addComponent(this.eventRenderer);
        this.eventRenderer.initialize();
        this.eventPainter = createEventPainter();
        addComponent(this.eventPainter);
        this.eventPainter.initialize();
        this.eventHighlighter = createEventHighlighter();
        addComponent(this.eventHighlighter);
        this.eventHighlighter.initialize();
        this.eventCursor = createEventCursor();
        addComponent(this.eventCursor);
        this.eventCursor.initialize();
        this.eventMarker = createEventMarker();
        addComponent(this.eventMarker);
        this.eventMarker.initialize();
        this.eventGrid = createEventGrid();
        addComponent(this.eventGrid);
        this.eventGrid.initialize();
        this.eventGridView = createEventGridView();
        addComponent(this.eventGridView);
        this.eventGridView.initialize();
        this.eventScroller = createEventScroller();
        addComponent(this.eventScroller);
        this.eventScroller.initialize();
        this.eventZoom = createEventZoom();
        addComponent(this.eventZoom);
        this.eventZoom.initialize();
        this.eventRuler = createEventRuler();
        addComponent(this.eventRuler);
        this.eventRuler.initialize();
        this.eventStatusBar = createEventStatusBar();
        addComponent(this.eventStatusBar);
        this.eventStatusBar.initialize();
        this.eventToolbar = createEventToolbar();
        addComponent(this.eventToolbar);
        this.eventToolbar.initialize();
        this.eventMenu = createEventMenu();
        addComponent(this.eventMenu);
        this.eventMenu.initialize();
        this.eventKeyboard = createEventKeyboard();
        addComponent(this.eventKeyboard);
        this.eventKeyboard.initialize();
        this.eventMouse = createEventMouse();
        addComponent(this.eventMouse);
        this.eventMouse.initialize();
        this.eventDrag = createEventDrag();
        addComponent(this.eventDrag);
        this.eventDrag.initialize();
        this.eventDrop = createEventDrop();
        addComponent(this.eventDrop);
        this.eventDrop.initialize();
        this.eventCopy = createEventCopy();
        addComponent(this.eventCopy);
        this.eventCopy.initialize();
        this.eventPaste = createEventPaste();
        addComponent(this.eventPaste);
        this.eventPaste.initialize();
        this.eventUndo = createEventUndo();
        addComponent(this.eventUndo);
        this.eventUndo.initialize();
        this.eventRedo = createEventRedo();
        addComponent(this.eventRedo);
        this.eventRedo.initialize();
        this.eventHistory = createEventHistory();
        addComponent(this.eventHistory);
        this.eventHistory.initialize();
        this.eventClipboard = createEventClipboard();
        addComponent(this.eventClipboard);
        this.eventClipboard.initialize();
        this.eventSearch = createEventSearch();
        addComponent(this.eventSearch);
        this.eventSearch.initialize();
        this.eventFilterBar = createEventFilterBar();
        addComponent(this.eventFilterBar);
        this.eventFilterBar.initialize();
        this.eventTimeline = createEventTimeline();
        addComponent(this.eventTimeline);
        this.eventTimeline.initialize();
        this.eventPlayhead = createEventPlayhead();
        addComponent(this.eventPlayhead);
        this.eventPlayhead.initialize();
        this.eventLoop = createEventLoop();
        addComponent(this.eventLoop);
        this.eventLoop.initialize();
        this.eventTransport = createEventTransport();
        addComponent(this.eventTransport);
        this.eventTransport.initialize();
        this.eventTrack = createEventTrack();
        addComponent(this.eventTrack);
        this.eventTrack.initialize();
        this.eventSlot = createEventSlot();
        addComponent(this.eventSlot);
        this.eventSlot.initialize();
        this.eventSource = createEventSource();
        addComponent(this.eventSource);
        this.eventSource.initialize();
        this.eventTarget = createEventTarget();
        addComponent(this.eventTarget);
        this.eventTarget.initialize();
        this.eventOverlay = createEventOverlay();
        addComponent(this.eventOverlay);
        this.eventOverlay.initialize();
        this.eventSettings = createEventSettings();
        addComponent(this.eventSettings);
        this.eventSettings.initialize();
        this.eventPreferences = createEventPreferences();
        addComponent(this.eventPreferences);
        this.eventPreferences.initialize();
        this.eventConfig = createEventConfig();
        addComponent(this.eventConfig);
        this.eventConfig.initialize();
        // The property is set only after every component has been created and started, so
        // components see the module without it while they start.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInitialize() {
        // Adds nothing beyond the superclass step and can be overridden or extended here.
        super.postInitialize();
    }

    /**
     * A new SelectionPanel is made on each call. createContext uses this factory, while
     * getSelectionPanelCore returns the shared instance instead.
     */
    protected SelectionPanel createSelectionPanel() {
        return new SelectionPanel();
    }

    @Override
    public boolean isUiOnly() {
        // Together with isEngineModule returning false and the not_engine property, this marks the
        // module as belonging to the user interface only.
        return true;
    }

    public SelectionPanel getSelectionPanelCore() {
        // Returns SelectionPanel.getShared() rather than a panel stored by this module, so every
        // caller gets that shared panel.
        return SelectionPanel.getShared();
    }

    @Override
    public boolean isEngineModule() {
        return false;
    }

    @Override
    public String getCategory() {
        // The category string is a fixed literal used to group this module.
        return "selection";
    }

    /**
     * The getters are final, so subclasses can swap a component only through its create method,
     * not by overriding how it is read.
     */
    public final EventSelector getEventSelector() {
        return this.eventSelector;
    }

    public final EventTracker getEventTracker() {
        return this.eventTracker;
    }

    public final SelectionTracker getSelectionTracker() {
        return this.selectionTracker;
    }

    public final EventFilter getEventFilter() {
        return this.eventFilter;
    }

    public final EventList getEventList() {
        return this.eventList;
    }

    public final EventSorter getEventSorter() {
        return this.eventSorter;
    }

    public final SelectionPanelView getSelectionPanelView() {
        return this.selectionPanelView;
    }

    public final SelectionModel getSelectionModel() {
        return this.selectionModel;
    }

    public final SelectionDisplay getSelectionDisplay() {
        return this.selectionDisplay;
    }

    public final SelectionHeader getSelectionHeader() {
        return this.selectionHeader;
    }

    public final NoteFilter getNoteFilter() {
        return this.noteFilter;
    }

    public final EventLane getEventLane() {
        return this.eventLane;
    }

    public final EventRenderer getEventRenderer() {
        return this.eventRenderer;
    }

    public final EventGridView getEventGridView() {
        return this.eventGridView;
    }

    public final EventScroller getEventScroller() {
        return this.eventScroller;
    }

    public final EventZoom getEventZoom() {
        return this.eventZoom;
    }

    public final EventRuler getEventRuler() {
        return this.eventRuler;
    }

    public final EventStatusBar getEventStatusBar() {
        return this.eventStatusBar;
    }

    public final EventToolbar getEventToolbar() {
        return this.eventToolbar;
    }

    public final EventMenu getEventMenu() {
        return this.eventMenu;
    }

    public final EventKeyboard getEventKeyboard() {
        return this.eventKeyboard;
    }

    public final EventMouse getEventMouse() {
        return this.eventMouse;
    }

    public final EventDrag getEventDrag() {
        return this.eventDrag;
    }

    public final EventDrop getEventDrop() {
        return this.eventDrop;
    }

    public final EventCopy getEventCopy() {
        return this.eventCopy;
    }

    public final EventPaste getEventPaste() {
        return this.eventPaste;
    }

    public final EventUndo getEventUndo() {
        return this.eventUndo;
    }

    public final EventRedo getEventRedo() {
        return this.eventRedo;
    }

    public final EventHistory getEventHistory() {
        return this.eventHistory;
    }

    public final EventClipboard getEventClipboard() {
        return this.eventClipboard;
    }

    public final EventSearch getEventSearch() {
        return this.eventSearch;
    }

    public final EventFilterBar getEventFilterBar() {
        return this.eventFilterBar;
    }

    public final EventTimeline getEventTimeline() {
        return this.eventTimeline;
    }

    public final EventPlayhead getEventPlayhead() {
        return this.eventPlayhead;
    }

    public final EventLoop getEventLoop() {
        return this.eventLoop;
    }

    public final EventTransport getEventTransport() {
        return this.eventTransport;
    }

    public final EventTrack getEventTrack() {
        return this.eventTrack;
    }

    public final EventSlot getEventSlot() {
        return this.eventSlot;
    }

    public final EventSource getEventSource() {
        return this.eventSource;
    }

    public final EventTarget getEventTarget() {
        return this.eventTarget;
    }

    public final EventOverlay getEventOverlay() {
        return this.eventOverlay;
    }

    public final EventSettings getEventSettings() {
        return this.eventSettings;
    }

    public final EventPreferences getEventPreferences() {
        return this.eventPreferences;
    }

    public final EventConfig getEventConfig() {
        return this.eventConfig;
    }

    /**
     * Each create method is a protected hook that initializeComponents calls once. A subclass can
     * override one to supply a different component, which is then registered and started in the
     * same place in the order.
     */
    protected EventSelector createEventSelector() {
        return new EventSelector();
    }

    protected EventTracker createEventTracker() {
        return new EventTracker();
    }

    /**
     * Feeds createPanelFactory below, so a subclass can replace the panel factory by overriding
     * either method.
     */
    protected DefaultPanelFactory createPanelFactoryDefault() {
        return new DefaultPanelFactory();
    }

    protected SelectionTracker createSelectionTracker() {
        return new SelectionTracker();
    }

    protected EventFilter createEventFilter() {
        return new EventFilter();
    }

    protected EventList createEventList() {
        return new EventList();
    }

    protected EventSorter createEventSorter() {
        return new EventSorter();
    }

    protected SelectionPanelView createSelectionPanelView() {
        return new SelectionPanelView();
    }

    protected SelectionModel createSelectionModel() {
        return new SelectionModel();
    }

    protected SelectionDisplay createSelectionDisplay() {
        return new SelectionDisplay();
    }

    protected SelectionHeader createSelectionHeader() {
        return new SelectionHeader();
    }

    protected NoteFilter createNoteFilter() {
        return new NoteFilter();
    }

    protected EventLane createEventLane() {
        return new EventLane();
    }

    protected EventRenderer createEventRenderer() {
        return new EventRenderer();
    }

    protected EventPainter createEventPainter() {
        return new EventPainter();
    }

    protected EventHighlighter createEventHighlighter() {
        return new EventHighlighter();
    }

    protected EventCursor createEventCursor() {
        return new EventCursor();
    }

    protected EventMarker createEventMarker() {
        return new EventMarker();
    }

    protected EventGrid createEventGrid() {
        return new EventGrid();
    }

    protected EventGridView createEventGridView() {
        return new EventGridView();
    }

    protected EventScroller createEventScroller() {
        return new EventScroller();
    }

    protected EventZoom createEventZoom() {
        return new EventZoom();
    }

    protected EventRuler createEventRuler() {
        return new EventRuler();
    }

    protected EventStatusBar createEventStatusBar() {
        return new EventStatusBar();
    }

    protected EventToolbar createEventToolbar() {
        return new EventToolbar();
    }

    protected EventMenu createEventMenu() {
        return new EventMenu();
    }

    protected EventKeyboard createEventKeyboard() {
        return new EventKeyboard();
    }

    protected EventMouse createEventMouse() {
        return new EventMouse();
    }

    protected EventDrag createEventDrag() {
        return new EventDrag();
    }

    protected EventDrop createEventDrop() {
        return new EventDrop();
    }

    protected EventCopy createEventCopy() {
        return new EventCopy();
    }

    protected EventPaste createEventPaste() {
        return new EventPaste();
    }

    protected EventUndo createEventUndo() {
        return new EventUndo();
    }

    protected EventRedo createEventRedo() {
        return new EventRedo();
    }

    protected EventHistory createEventHistory() {
        return new EventHistory();
    }

    protected EventClipboard createEventClipboard() {
        return new EventClipboard();
    }

    protected EventSearch createEventSearch() {
        return new EventSearch();
    }

    protected EventFilterBar createEventFilterBar() {
        return new EventFilterBar();
    }

    protected EventTimeline createEventTimeline() {
        return new EventTimeline();
    }

    protected EventPlayhead createEventPlayhead() {
        return new EventPlayhead();
    }

    protected EventLoop createEventLoop() {
        return new EventLoop();
    }

    protected EventTransport createEventTransport() {
        return new EventTransport();
    }

    protected EventTrack createEventTrack() {
        return new EventTrack();
    }

    protected EventSlot createEventSlot() {
        return new EventSlot();
    }

    protected EventSource createEventSource() {
        return new EventSource();
    }

    protected EventTarget createEventTarget() {
        return new EventTarget();
    }

    protected EventOverlay createEventOverlay() {
        return new EventOverlay();
    }

    protected EventSettings createEventSettings() {
        return new EventSettings();
    }

    protected EventPreferences createEventPreferences() {
        return new EventPreferences();
    }

    protected EventConfig createEventConfig() {
        return new EventConfig();
    }

    @Override
    protected PanelFactory createPanelFactory() {
        // Delegates to the overridable default factory instead of building the factory itself.
        return createPanelFactoryDefault();
    }

    @Override
    public ChangeContext getSharedContext() {
        // The shared context is the shared SelectionPanel, unlike createContext, which builds a
        // new panel each time.
        return getSelectionPanelCore();
    }

    @Override
    protected ChangeContext createContext() {
        // Builds a new context through createSelectionPanel, so overriding that factory changes
        // the context too.
        return createSelectionPanel();
    }
}
