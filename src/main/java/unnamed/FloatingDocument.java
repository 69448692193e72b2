/*
 * Builds and holds the editing components of a document view. onCreate handles each component in
 * three steps: it creates it through an overridable protected factory, passes it to an inherited
 * init overload, then runs the component's own setup call, finishing one component before creating
 * the next. UI and service components come first, in declaration order from host to windowFrame,
 * and the action objects follow, each finished with register rather than a setup method. The
 * fields are the only shared state: each is null until onCreate reaches it, and final getters
 * expose most of them afterwards. Subclasses change what gets built by overriding the create
 * methods, including createAutomationAware, which also supplies the ChangeContext that
 * createChangeContext returns.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Extends KeysRef, which receives the two fixed constructor arguments below. onCreate and onStart
 * here call into KeysRef through super before doing any work of their own.
 */
public class FloatingDocument extends KeysRef {

   /**
    * First component that onCreate builds. This field and every component field below it stay null
    * until onCreate assigns them, so a getter called before that returns null.
    */
   private Host host;

   private Layout layout;

   private Toolbar toolbar;

   private Canvas canvas;

   private Renderer renderer;

   private Cursor cursor;

   private Selection selection;

   private UndoStack undoStack;

   private Clipboard clipboard;

   /**
    * Zoom is built before ruler and grid, so it is already assigned when their setup methods run.
    * The reverse does not hold: zoom's setUp runs while ruler and grid are still null.
    */
   private Zoom zoom;

   private Ruler ruler;

   private Grid grid;

   private StatusBar statusBar;

   private Panel panel;

   private Tabs tabs;

   private Menu menu;

   private Dialogs dialogs;

   private Scrollbar scrollbar;

   private Minimap minimap;

   private Inspector inspector;

   private Outline outline;

   private Sidebar sidebar;

   private Header header;

   private Footer footer;

   private Margins margins;

   private Guides guides;

   private Snapping snapping;

   private Highlighter highlighter;

   private Tooltip tooltip;

   private ContextMenu contextMenu;

   private KeyBindings keyBindings;

   private DragHandler dragHandler;

   private DropHandler dropHandler;

   /**
    * Preferences is the only component finished with registerDefaults. Every other component uses
    * a setUp variant, initialize or register.
    */
   private Preferences preferences;

   private Theme theme;

   private Fonts fonts;

   private Colors colors;

   private Icons icons;

   private Animations animations;

   private History history;

   private Bookmarks bookmarks;

   private Search search;

   /**
    * Replace is created directly after search, so it is already assigned in that order during
    * onCreate.
    */
   private Replace replace;

   private Navigator navigator;

   private Breadcrumbs breadcrumbs;

   private SplitView splitView;

   private Viewport viewport;

   private Scroller scroller;

   private FocusTracker focusTracker;

   private HoverTracker hoverTracker;

   private Caret caret;

   private LineNumbers lineNumbers;

   private PageBreaks pageBreaks;

   private Annotations annotations;

   private Comments comments;

   private Markers markers;

   private Layers layers;

   private Styles styles;

   private Paragraphs paragraphs;

   private Tables tables;

   private Images images;

   private Links links;

   private Footnotes footnotes;

   private SpellChecker spellChecker;

   private WordCounter wordCounter;

   private Autosave autosave;

   private PrintSupport printSupport;

   private Exporter exporter;

   private Importer importer;

   private Templates templates;

   private Notifications notifications;

   private ProgressIndicator progressIndicator;

   private Shortcuts shortcuts;

   private Accessibility accessibility;

   private Localization localization;

   private DragPreview dragPreview;

   private ResizeHandles resizeHandles;

   /**
    * Alignment is the only component whose default factory calls a static create method instead of
    * a constructor.
    */
   private Alignment alignment;

   private Spacing spacing;

   private Borders borders;

   private Shadows shadows;

   private Transitions transitions;

   private Overlays overlays;

   private Popups popups;

   /**
    * Last non-action component. Its setUp runs once every other UI and service field has been
    * assigned.
    */
   private WindowFrame windowFrame;

   /**
    * First of the action fields. onCreate builds all of them after windowFrame and finishes each
    * one with register instead of a setup method.
    */
   private OpenAction openAction;

   private SaveAction saveAction;

   private SaveAsAction saveAsAction;

   private CloseAction closeAction;

   private UndoAction undoAction;

   private RedoAction redoAction;

   private CutAction cutAction;

   private CopyAction copyAction;

   private PasteAction pasteAction;

   private DeleteAction deleteAction;

   private SelectAllAction selectAllAction;

   private FindAction findAction;

   private FindNextAction findNextAction;

   private FindPreviousAction findPreviousAction;

   private ReplaceAction replaceAction;

   private ZoomInAction zoomInAction;

   private ZoomOutAction zoomOutAction;

   private ZoomResetAction zoomResetAction;

   private PrintAction printAction;

   private ExportAction exportAction;

   private ImportAction importAction;

   private BoldAction boldAction;

   private ItalicAction italicAction;

   private UnderlineAction underlineAction;

   private StrikethroughAction strikethroughAction;

   private SubscriptAction subscriptAction;

   private SuperscriptAction superscriptAction;

   private AlignLeftAction alignLeftAction;

   private AlignCenterAction alignCenterAction;

   private AlignRightAction alignRightAction;

   private JustifyAction justifyAction;

   private IndentAction indentAction;

   private OutdentAction outdentAction;

   private BulletListAction bulletListAction;

   private NumberedListAction numberedListAction;

   private InsertImageAction insertImageAction;

   private InsertTableAction insertTableAction;

   private InsertLinkAction insertLinkAction;

   private InsertPageBreakAction insertPageBreakAction;

   private InsertCommentAction insertCommentAction;

   private ToggleRulerAction toggleRulerAction;

   private ToggleGridAction toggleGridAction;

   private ToggleSidebarAction toggleSidebarAction;

   private ToggleOutlineAction toggleOutlineAction;

   private ToggleFullScreenAction toggleFullScreenAction;

   private BringToFrontAction bringToFrontAction;

   private SendToBackAction sendToBackAction;

   private GroupAction groupAction;

   private UngroupAction ungroupAction;

   private LockAction lockAction;

   private UnlockAction unlockAction;

   private DuplicateAction duplicateAction;

   private RenameAction renameAction;

   private MoveUpAction moveUpAction;

   private MoveDownAction moveDownAction;

   private NextPageAction nextPageAction;

   private PreviousPageAction previousPageAction;

   private FirstPageAction firstPageAction;

   private LastPageAction lastPageAction;

   private GoToLineAction goToLineAction;

   private SpellCheckAction spellCheckAction;

   private WordCountAction wordCountAction;

   private PropertiesAction propertiesAction;

   private PreferencesAction preferencesAction;

   private MinimizeAction minimizeAction;

   private MaximizeAction maximizeAction;

   private RestoreAction restoreAction;

   private DetachAction detachAction;

   /**
    * Last field that onCreate assigns. Once it is set, every field of the class has been assigned
    * exactly once by that onCreate call.
    */
   private DockAction dockAction;

   /**
    * Package-private, so only code in the same package can construct this class or subclass it.
    * The name string and the number are passed unchanged to KeysRef, and no component is created
    * here.
    */
   FloatingDocument() {
      super("float_document", 46);
   }

   /**
    * Passes the value of ServiceRegistry2.getDefault() to an inherited one-argument init. This
    * method creates no components; building them is left to onCreate.
    */
   @Override
   public void init() {
      this.init(ServiceRegistry2.getDefault());
   }

   /**
    * Runs super.onCreate before any component exists, then builds every component in a fixed
    * sequence. If any create, init or setup call throws, the method stops at that point: fields
    * assigned so far keep their objects and every later field stays null.
    */
   @Override
   public void onCreate() {
      super.onCreate();
      // The create call is virtual, so a subclass override decides the concrete object. An
      // override of createHost runs while no other component field is set yet.
      this.host = this.createHost();
      // init receives the component before its setup call, so whatever init does to it is in place
      // by the time setUp runs. Keep this order when adding a component.
      this.init(this.host);
      // The field is assigned before setUp runs. Code reached from setUp that calls getHost
      // therefore sees this instance rather than null.
      this.host.setUp();
      this.layout = this.createLayout();
      this.init(this.layout);
      this.layout.setUp();
      this.toolbar = this.createToolbar();
      this.init(this.toolbar);
      this.toolbar.setUp();
      this.canvas = this.createCanvas();
      this.init(this.canvas);
      // Canvas, renderer, selection, ruler, grid and status bar are finished with type-specific
      // setup names. When adding a component, call its own setup method, since the names are not
      // uniform.
      this.canvas.setUpCanvas();
      this.renderer = this.createRenderer();
      // Trace: when renderer.setUpRenderer runs, host, layout, toolbar and canvas are assigned,
      // but cursor and everything after it are still null. Moving a block up or down therefore
      // changes what earlier setup calls can reach.
      this.init(this.renderer);
      this.renderer.setUpRenderer();
      this.cursor = this.createCursor();
      this.init(this.cursor);
      this.cursor.setUp();
      this.selection = this.createSelection();
      this.init(this.selection);
      this.selection.setUpSelection();
      this.undoStack = this.createUndoStack();
      this.init(this.undoStack);
      this.undoStack.setUp();
      this.clipboard = this.createClipboard();
      this.init(this.clipboard);
      this.clipboard.setUp();
      this.zoom = this.createZoom();
      this.init(this.zoom);
      this.zoom.setUp();
      this.ruler = this.createRuler();
      this.init(this.ruler);
      this.ruler.setUpRuler();
      this.grid = this.createGrid();
      this.init(this.grid);
      this.grid.setUpGrid();
      this.statusBar = this.createStatusBar();
      this.init(this.statusBar);
      this.statusBar.setUpStatusBar();
      this.panel = this.createPanel();
      this.init(this.panel);
      this.panel.setUp();
      this.tabs = this.createTabs();
      this.init(this.tabs);
      this.tabs.setUp();
      this.menu = this.createMenu();
      this.init(this.menu);
      this.menu.setUp();
      this.dialogs = this.createDialogs();
      this.init(this.dialogs);
      this.dialogs.setUp();
      this.scrollbar = this.createScrollbar();
      this.init(this.scrollbar);
      this.scrollbar.setUp();
      this.minimap = this.createMinimap();
      this.init(this.minimap);
      this.minimap.setUp();
      this.inspector = this.createInspector();
      this.init(this.inspector);
      this.inspector.setUp();
      this.outline = this.createOutline();
      this.init(this.outline);
      this.outline.setUp();
      this.sidebar = this.createSidebar();
      this.init(this.sidebar);
      this.sidebar.setUp();
      this.header = this.createHeader();
      this.init(this.header);
      this.header.setUp();
      this.footer = this.createFooter();
      this.init(this.footer);
      this.footer.setUp();
      this.margins = this.createMargins();
      this.init(this.margins);
      // Margins and guides are the first components finished with initialize, a setup name that
      // many later components use too.
      this.margins.initialize();
      this.guides = this.createGuides();
      this.init(this.guides);
      this.guides.initialize();
      this.snapping = this.createSnapping();
      this.init(this.snapping);
      this.snapping.setUpSnapping();
      this.highlighter = this.createHighlighter();
      this.init(this.highlighter);
      this.highlighter.setUpHighlighter();
      this.tooltip = this.createTooltip();
      this.init(this.tooltip);
      this.tooltip.setUpTooltip();
      this.contextMenu = this.createContextMenu();
      this.init(this.contextMenu);
      this.contextMenu.setUpContextMenu();
      this.keyBindings = this.createKeyBindings();
      this.init(this.keyBindings);
      this.keyBindings.setUpKeyBindings();
      this.dragHandler = this.createDragHandler();
      this.init(this.dragHandler);
      this.dragHandler.setUpDragHandler();
      this.dropHandler = this.createDropHandler();
      this.init(this.dropHandler);
      this.dropHandler.setUpDropHandler();
      this.preferences = this.createPreferences();
      this.init(this.preferences);
      // Theme, fonts and colors are created right after this call, so their setup methods run with
      // preferences already assigned and its registerDefaults already done.
      this.preferences.registerDefaults();
      this.theme = this.createTheme();
      this.init(this.theme);
      this.theme.initialize();
      this.fonts = this.createFonts();
      this.init(this.fonts);
      this.fonts.setUpFonts();
      this.colors = this.createColors();
      this.init(this.colors);
      this.colors.initialize();
      this.icons = this.createIcons();
      this.init(this.icons);
      this.icons.initialize();
      this.animations = this.createAnimations();
      this.init(this.animations);
      this.animations.setUpAnimations();
      this.history = this.createHistory();
      this.init(this.history);
      this.history.setUp();
      this.bookmarks = this.createBookmarks();
      this.init(this.bookmarks);
      this.bookmarks.setUp();
      this.search = this.createSearch();
      this.init(this.search);
      // Search finishes its setUp before replace is created. Replace.initialize, two steps later,
      // therefore runs with search assigned, while search's own setup sees replace as null.
      this.search.setUp();
      this.replace = this.createReplace();
      this.init(this.replace);
      this.replace.initialize();
      this.navigator = this.createNavigator();
      this.init(this.navigator);
      this.navigator.initialize();
      this.breadcrumbs = this.createBreadcrumbs();
      this.init(this.breadcrumbs);
      this.breadcrumbs.initialize();
      this.splitView = this.createSplitView();
      this.init(this.splitView);
      this.splitView.initialize();
      this.viewport = this.createViewport();
      this.init(this.viewport);
      // Viewport.initialize runs before the scroller exists, while scroller.setUp on the next step
      // runs with viewport assigned. Swapping the two blocks would reverse which of them sees the
      // other.
      this.viewport.initialize();
      this.scroller = this.createScroller();
      this.init(this.scroller);
      this.scroller.setUp();
      this.focusTracker = this.createFocusTracker();
      this.init(this.focusTracker);
      this.focusTracker.initialize();
      this.hoverTracker = this.createHoverTracker();
      this.init(this.hoverTracker);
      this.hoverTracker.initialize();
      this.caret = this.createCaret();
      this.init(this.caret);
      // Trace: when caret.initialize runs, focusTracker and hoverTracker are set, but lineNumbers,
      // pageBreaks and every later field are still null.
      this.caret.initialize();
      this.lineNumbers = this.createLineNumbers();
      this.init(this.lineNumbers);
      this.lineNumbers.initialize();
      this.pageBreaks = this.createPageBreaks();
      this.init(this.pageBreaks);
      this.pageBreaks.initialize();
      this.annotations = this.createAnnotations();
      this.init(this.annotations);
      this.annotations.initialize();
      this.comments = this.createComments();
      this.init(this.comments);
      this.comments.initialize();
      this.markers = this.createMarkers();
      this.init(this.markers);
      this.markers.initialize();
      this.layers = this.createLayers();
      this.init(this.layers);
      this.layers.initialize();
      this.styles = this.createStyles();
      this.init(this.styles);
      this.styles.initialize();
      this.paragraphs = this.createParagraphs();
      this.init(this.paragraphs);
      this.paragraphs.initialize();
      this.tables = this.createTables();
      this.init(this.tables);
      this.tables.initialize();
      this.images = this.createImages();
      this.init(this.images);
      this.images.initialize();
      this.links = this.createLinks();
      this.init(this.links);
      this.links.initialize();
      this.footnotes = this.createFootnotes();
      this.init(this.footnotes);
      this.footnotes.initialize();
      this.spellChecker = this.createSpellChecker();
      this.init(this.spellChecker);
      this.spellChecker.initialize();
      this.wordCounter = this.createWordCounter();
      this.init(this.wordCounter);
      this.wordCounter.setUp();
      this.autosave = this.createAutosave();
      this.init(this.autosave);
      // Autosave is set up after the editing components such as spellChecker and wordCounter, but
      // before printSupport, exporter and importer. Only the components above it are assigned
      // while setUpAutosave runs.
      this.autosave.setUpAutosave();
      this.printSupport = this.createPrintSupport();
      this.init(this.printSupport);
      this.printSupport.setUp();
      this.exporter = this.createExporter();
      this.init(this.exporter);
      this.exporter.setUpExporter();
      this.importer = this.createImporter();
      this.init(this.importer);
      this.importer.setUp();
      this.templates = this.createTemplates();
      this.init(this.templates);
      this.templates.setUp();
      this.notifications = this.createNotifications();
      this.init(this.notifications);
      this.notifications.setUp();
      this.progressIndicator = this.createProgressIndicator();
      this.init(this.progressIndicator);
      this.progressIndicator.setUpProgressIndicator();
      this.shortcuts = this.createShortcuts();
      this.init(this.shortcuts);
      this.shortcuts.initialize();
      this.accessibility = this.createAccessibility();
      this.init(this.accessibility);
      this.accessibility.initialize();
      this.localization = this.createLocalization();
      this.init(this.localization);
      this.localization.initialize();
      this.dragPreview = this.createDragPreview();
      this.init(this.dragPreview);
      this.dragPreview.initialize();
      this.resizeHandles = this.createResizeHandles();
      this.init(this.resizeHandles);
      this.resizeHandles.initialize();
      // The default createAlignment gets its object from Alignment.create(). An override that
      // returns null makes the call on the next line but one throw a NullPointerException, leaving
      // every later field null.
      this.alignment = this.createAlignment();
      this.init(this.alignment);
      this.alignment.initialize();
      this.spacing = this.createSpacing();
      this.init(this.spacing);
      this.spacing.initialize();
      this.borders = this.createBorders();
      this.init(this.borders);
      this.borders.initialize();
      this.shadows = this.createShadows();
      this.init(this.shadows);
      this.shadows.setUp();
      this.transitions = this.createTransitions();
      this.init(this.transitions);
      this.transitions.setUp();
      this.overlays = this.createOverlays();
      this.init(this.overlays);
      this.overlays.initialize();
      this.popups = this.createPopups();
      this.init(this.popups);
      this.popups.initialize();
      this.windowFrame = this.createWindowFrame();
      this.init(this.windowFrame);
      // The window frame's setUp runs with every non-action component assigned and every action
      // field still null.
      this.windowFrame.setUp();
      // Action blocks start here. Because they follow windowFrame, each register call runs with
      // all UI and service fields assigned, but with the actions listed after it still null.
      this.openAction = this.createOpenAction();
      this.init(this.openAction);
      this.openAction.register();
      this.saveAction = this.createSaveAction();
      this.init(this.saveAction);
      this.saveAction.register();
      this.saveAsAction = this.createSaveAsAction();
      this.init(this.saveAsAction);
      this.saveAsAction.register();
      this.closeAction = this.createCloseAction();
      this.init(this.closeAction);
      this.closeAction.register();
      this.undoAction = this.createUndoAction();
      this.init(this.undoAction);
      this.undoAction.register();
      this.redoAction = this.createRedoAction();
      this.init(this.redoAction);
      this.redoAction.register();
      this.cutAction = this.createCutAction();
      this.init(this.cutAction);
      this.cutAction.register();
      this.copyAction = this.createCopyAction();
      this.init(this.copyAction);
      this.copyAction.register();
      this.pasteAction = this.createPasteAction();
      this.init(this.pasteAction);
      this.pasteAction.register();
      this.deleteAction = this.createDeleteAction();
      this.init(this.deleteAction);
      this.deleteAction.register();
      this.selectAllAction = this.createSelectAllAction();
      this.init(this.selectAllAction);
      this.selectAllAction.register();
      this.findAction = this.createFindAction();
      this.init(this.findAction);
      this.findAction.register();
      this.findNextAction = this.createFindNextAction();
      this.init(this.findNextAction);
      this.findNextAction.register();
      this.findPreviousAction = this.createFindPreviousAction();
      this.init(this.findPreviousAction);
      this.findPreviousAction.register();
      this.replaceAction = this.createReplaceAction();
      // ReplaceAction registers after findAction, findNextAction and findPreviousAction, and after
      // the replace component was initialized much earlier in this method.
      this.init(this.replaceAction);
      this.replaceAction.register();
      this.zoomInAction = this.createZoomInAction();
      this.init(this.zoomInAction);
      this.zoomInAction.register();
      this.zoomOutAction = this.createZoomOutAction();
      this.init(this.zoomOutAction);
      this.zoomOutAction.register();
      this.zoomResetAction = this.createZoomResetAction();
      this.init(this.zoomResetAction);
      this.zoomResetAction.register();
      this.printAction = this.createPrintAction();
      this.init(this.printAction);
      this.printAction.register();
      this.exportAction = this.createExportAction();
      this.init(this.exportAction);
      this.exportAction.register();
      this.importAction = this.createImportAction();
      this.init(this.importAction);
      this.importAction.register();
      // Bold through numberedList form one run of 14 actions: bold, italic, underline,
      // strikethrough, subscript and superscript (6), then alignLeft, alignCenter, alignRight and
      // justify (10), then indent and outdent (12), then bulletList and numberedList (14).
      this.boldAction = this.createBoldAction();
      this.init(this.boldAction);
      this.boldAction.register();
      this.italicAction = this.createItalicAction();
      this.init(this.italicAction);
      this.italicAction.register();
      this.underlineAction = this.createUnderlineAction();
      this.init(this.underlineAction);
      this.underlineAction.register();
      this.strikethroughAction = this.createStrikethroughAction();
      this.init(this.strikethroughAction);
      this.strikethroughAction.register();
      this.subscriptAction = this.createSubscriptAction();
      this.init(this.subscriptAction);
      this.subscriptAction.register();
      this.superscriptAction = this.createSuperscriptAction();
      this.init(this.superscriptAction);
      this.superscriptAction.register();
      this.alignLeftAction = this.createAlignLeftAction();
      this.init(this.alignLeftAction);
      this.alignLeftAction.register();
      this.alignCenterAction = this.createAlignCenterAction();
      this.init(this.alignCenterAction);
      this.alignCenterAction.register();
      this.alignRightAction = this.createAlignRightAction();
      this.init(this.alignRightAction);
      this.alignRightAction.register();
      this.justifyAction = this.createJustifyAction();
      this.init(this.justifyAction);
      this.justifyAction.register();
      this.indentAction = this.createIndentAction();
      this.init(this.indentAction);
      this.indentAction.register();
      this.outdentAction = this.createOutdentAction();
      this.init(this.outdentAction);
      this.outdentAction.register();
      this.bulletListAction = this.createBulletListAction();
      this.init(this.bulletListAction);
      this.bulletListAction.register();
      this.numberedListAction = this.createNumberedListAction();
      this.init(this.numberedListAction);
      this.numberedListAction.register();
      this.insertImageAction = this.createInsertImageAction();
      this.init(this.insertImageAction);
      this.insertImageAction.register();
      this.insertTableAction = this.createInsertTableAction();
      this.init(this.insertTableAction);
      this.insertTableAction.register();
      this.insertLinkAction = this.createInsertLinkAction();
      this.init(this.insertLinkAction);
      this.insertLinkAction.register();
      this.insertPageBreakAction = this.createInsertPageBreakAction();
      this.init(this.insertPageBreakAction);
      this.insertPageBreakAction.register();
      this.insertCommentAction = this.createInsertCommentAction();
      this.init(this.insertCommentAction);
      this.insertCommentAction.register();
      // The toggle actions register after the ruler, grid, sidebar and outline components they are
      // named after have each been set up.
      this.toggleRulerAction = this.createToggleRulerAction();
      this.init(this.toggleRulerAction);
      this.toggleRulerAction.register();
      this.toggleGridAction = this.createToggleGridAction();
      this.init(this.toggleGridAction);
      this.toggleGridAction.register();
      this.toggleSidebarAction = this.createToggleSidebarAction();
      this.init(this.toggleSidebarAction);
      this.toggleSidebarAction.register();
      this.toggleOutlineAction = this.createToggleOutlineAction();
      this.init(this.toggleOutlineAction);
      this.toggleOutlineAction.register();
      this.toggleFullScreenAction = this.createToggleFullScreenAction();
      this.init(this.toggleFullScreenAction);
      this.toggleFullScreenAction.register();
      this.bringToFrontAction = this.createBringToFrontAction();
      this.init(this.bringToFrontAction);
      this.bringToFrontAction.register();
      this.sendToBackAction = this.createSendToBackAction();
      this.init(this.sendToBackAction);
      this.sendToBackAction.register();
      this.groupAction = this.createGroupAction();
      this.init(this.groupAction);
      this.groupAction.register();
      this.ungroupAction = this.createUngroupAction();
      this.init(this.ungroupAction);
      this.ungroupAction.register();
      this.lockAction = this.createLockAction();
      this.init(this.lockAction);
      this.lockAction.register();
      this.unlockAction = this.createUnlockAction();
      this.init(this.unlockAction);
      this.unlockAction.register();
      this.duplicateAction = this.createDuplicateAction();
      this.init(this.duplicateAction);
      this.duplicateAction.register();
      this.renameAction = this.createRenameAction();
      this.init(this.renameAction);
      this.renameAction.register();
      this.moveUpAction = this.createMoveUpAction();
      this.init(this.moveUpAction);
      this.moveUpAction.register();
      this.moveDownAction = this.createMoveDownAction();
      this.init(this.moveDownAction);
      this.moveDownAction.register();
      this.nextPageAction = this.createNextPageAction();
      this.init(this.nextPageAction);
      this.nextPageAction.register();
      this.previousPageAction = this.createPreviousPageAction();
      this.init(this.previousPageAction);
      this.previousPageAction.register();
      this.firstPageAction = this.createFirstPageAction();
      this.init(this.firstPageAction);
      this.firstPageAction.register();
      this.lastPageAction = this.createLastPageAction();
      this.init(this.lastPageAction);
      this.lastPageAction.register();
      this.goToLineAction = this.createGoToLineAction();
      this.init(this.goToLineAction);
      this.goToLineAction.register();
      this.spellCheckAction = this.createSpellCheckAction();
      this.init(this.spellCheckAction);
      this.spellCheckAction.register();
      this.wordCountAction = this.createWordCountAction();
      this.init(this.wordCountAction);
      this.wordCountAction.register();
      this.propertiesAction = this.createPropertiesAction();
      this.init(this.propertiesAction);
      this.propertiesAction.register();
      this.preferencesAction = this.createPreferencesAction();
      this.init(this.preferencesAction);
      this.preferencesAction.register();
      this.minimizeAction = this.createMinimizeAction();
      this.init(this.minimizeAction);
      this.minimizeAction.register();
      this.maximizeAction = this.createMaximizeAction();
      this.init(this.maximizeAction);
      this.maximizeAction.register();
      this.restoreAction = this.createRestoreAction();
      this.init(this.restoreAction);
      this.restoreAction.register();
      this.detachAction = this.createDetachAction();
      this.init(this.detachAction);
      this.detachAction.register();
      // Final step. The field is assigned before init and register run, so a non-null dockAction
      // does not prove that its register call completed.
      this.dockAction = this.createDockAction();
      this.init(this.dockAction);
      this.dockAction.register();
   }

   /**
    * Only forwards to super.onStart. No component field is read or changed here.
    */
   @Override
   public void onStart() {
      super.onStart();
   }

   /**
    * Default source of the object that createChangeContext returns, so overriding this method also
    * changes that context. Each call constructs a new AutomationAware.
    */
   protected AutomationAware createAutomationAware() {
      return new AutomationAware();
   }

   /**
    * Returns a constant false. No field or other state affects the result at any point in the
    * lifecycle.
    */
   @Override
   public boolean isFloating() {
      return false;
   }

   /**
    * Getters are final, so a subclass can replace a component only through its create method, not
    * by overriding the getter. Each returns the field as it stands, which is null before onCreate
    * assigns it.
    */
   public final Host getHost() {
      return this.host;
   }

   public final Layout getLayout() {
      return this.layout;
   }

   public final Toolbar getToolbar() {
      return this.toolbar;
   }

   public final Canvas getCanvas() {
      return this.canvas;
   }

   public final Renderer getRenderer() {
      return this.renderer;
   }

   public final Cursor getCursor() {
      return this.cursor;
   }

   public final Selection getSelection() {
      return this.selection;
   }

   public final UndoStack getUndoStack() {
      return this.undoStack;
   }

   public final Clipboard getClipboard() {
      return this.clipboard;
   }

   public final Zoom getZoom() {
      return this.zoom;
   }

   public final Ruler getRuler() {
      return this.ruler;
   }

   public final Grid getGrid() {
      return this.grid;
   }

   /**
    * Returns the status bar on which onCreate called setUpStatusBar, or null if onCreate has not
    * reached that step.
    */
   public final StatusBar getStatusBar() {
      return this.statusBar;
   }

   public final Panel getPanel() {
      return this.panel;
   }

   public final Tabs getTabs() {
      return this.tabs;
   }

   public final Menu getMenu() {
      return this.menu;
   }

   public final Dialogs getDialogs() {
      return this.dialogs;
   }

   public final Scrollbar getScrollbar() {
      return this.scrollbar;
   }

   public final Minimap getMinimap() {
      return this.minimap;
   }

   public final Inspector getInspector() {
      return this.inspector;
   }

   public final Outline getOutline() {
      return this.outline;
   }

   public final Sidebar getSidebar() {
      return this.sidebar;
   }

   public final Header getHeader() {
      return this.header;
   }

   public final Footer getFooter() {
      return this.footer;
   }

   public final Margins getMargins() {
      return this.margins;
   }

   public final Guides getGuides() {
      return this.guides;
   }

   public final Snapping getSnapping() {
      return this.snapping;
   }

   public final Highlighter getHighlighter() {
      return this.highlighter;
   }

   public final Tooltip getTooltip() {
      return this.tooltip;
   }

   public final ContextMenu getContextMenu() {
      return this.contextMenu;
   }

   public final KeyBindings getKeyBindings() {
      return this.keyBindings;
   }

   public final DragHandler getDragHandler() {
      return this.dragHandler;
   }

   public final DropHandler getDropHandler() {
      return this.dropHandler;
   }

   /**
    * Returns the instance on which onCreate called registerDefaults, or null if onCreate has not
    * yet reached preferences.
    */
   public final Preferences getPreferences() {
      return this.preferences;
   }

   public final Theme getTheme() {
      return this.theme;
   }

   public final Fonts getFonts() {
      return this.fonts;
   }

   public final Colors getColors() {
      return this.colors;
   }

   public final Icons getIcons() {
      return this.icons;
   }

   public final Animations getAnimations() {
      return this.animations;
   }

   public final History getHistory() {
      return this.history;
   }

   public final Bookmarks getBookmarks() {
      return this.bookmarks;
   }

   public final Search getSearch() {
      return this.search;
   }

   public final Replace getReplace() {
      return this.replace;
   }

   public final Navigator getNavigator() {
      return this.navigator;
   }

   public final Breadcrumbs getBreadcrumbs() {
      return this.breadcrumbs;
   }

   public final SplitView getSplitView() {
      return this.splitView;
   }

   public final Viewport getViewport() {
      return this.viewport;
   }

   /**
    * Returns the scroller whose setUp ran after the viewport was assigned.
    */
   public final Scroller getScroller() {
      return this.scroller;
   }

   public final FocusTracker getFocusTracker() {
      return this.focusTracker;
   }

   public final HoverTracker getHoverTracker() {
      return this.hoverTracker;
   }

   public final Caret getCaret() {
      return this.caret;
   }

   public final LineNumbers getLineNumbers() {
      return this.lineNumbers;
   }

   public final PageBreaks getPageBreaks() {
      return this.pageBreaks;
   }

   public final Annotations getAnnotations() {
      return this.annotations;
   }

   public final Comments getComments() {
      return this.comments;
   }

   public final Markers getMarkers() {
      return this.markers;
   }

   public final Layers getLayers() {
      return this.layers;
   }

   public final Styles getStyles() {
      return this.styles;
   }

   public final Paragraphs getParagraphs() {
      return this.paragraphs;
   }

   public final Tables getTables() {
      return this.tables;
   }

   public final Images getImages() {
      return this.images;
   }

   public final Links getLinks() {
      return this.links;
   }

   public final Footnotes getFootnotes() {
      return this.footnotes;
   }

   public final SpellChecker getSpellChecker() {
      return this.spellChecker;
   }

   public final WordCounter getWordCounter() {
      return this.wordCounter;
   }

   public final Autosave getAutosave() {
      return this.autosave;
   }

   public final PrintSupport getPrintSupport() {
      return this.printSupport;
   }

   public final Exporter getExporter() {
      return this.exporter;
   }

   public final Importer getImporter() {
      return this.importer;
   }

   public final Templates getTemplates() {
      return this.templates;
   }

   public final Notifications getNotifications() {
      return this.notifications;
   }

   public final ProgressIndicator getProgressIndicator() {
      return this.progressIndicator;
   }

   public final Shortcuts getShortcuts() {
      return this.shortcuts;
   }

   public final Accessibility getAccessibility() {
      return this.accessibility;
   }

   public final Localization getLocalization() {
      return this.localization;
   }

   public final DragPreview getDragPreview() {
      return this.dragPreview;
   }

   public final ResizeHandles getResizeHandles() {
      return this.resizeHandles;
   }

   /**
    * Returns whatever createAlignment produced, which by default comes from Alignment.create()
    * rather than a constructor.
    */
   public final Alignment getAlignment() {
      return this.alignment;
   }

   public final Spacing getSpacing() {
      return this.spacing;
   }

   public final Borders getBorders() {
      return this.borders;
   }

   public final Shadows getShadows() {
      return this.shadows;
   }

   public final Transitions getTransitions() {
      return this.transitions;
   }

   public final Overlays getOverlays() {
      return this.overlays;
   }

   public final Popups getPopups() {
      return this.popups;
   }

   /**
    * After onCreate returns normally, this holds the object from createWindowFrame. Before that,
    * or if onCreate failed earlier in its sequence, it returns null.
    */
   public final WindowFrame getWindowFrame() {
      return this.windowFrame;
   }

   /**
    * Action getters return the same reference that onCreate registered, not a copy. Changes made
    * through it affect the registered object.
    */
   public final OpenAction getOpenAction() {
      return this.openAction;
   }

   public final SaveAction getSaveAction() {
      return this.saveAction;
   }

   public final CloseAction getCloseAction() {
      return this.closeAction;
   }

   public final UndoAction getUndoAction() {
      return this.undoAction;
   }

   public final RedoAction getRedoAction() {
      return this.redoAction;
   }

   public final CutAction getCutAction() {
      return this.cutAction;
   }

   public final CopyAction getCopyAction() {
      return this.copyAction;
   }

   public final PasteAction getPasteAction() {
      return this.pasteAction;
   }

   public final DeleteAction getDeleteAction() {
      return this.deleteAction;
   }

   public final SelectAllAction getSelectAllAction() {
      return this.selectAllAction;
   }

   public final FindAction getFindAction() {
      return this.findAction;
   }

   public final FindNextAction getFindNextAction() {
      return this.findNextAction;
   }

   public final FindPreviousAction getFindPreviousAction() {
      return this.findPreviousAction;
   }

   public final ReplaceAction getReplaceAction() {
      return this.replaceAction;
   }

   public final ZoomInAction getZoomInAction() {
      return this.zoomInAction;
   }

   public final ZoomOutAction getZoomOutAction() {
      return this.zoomOutAction;
   }

   public final ZoomResetAction getZoomResetAction() {
      return this.zoomResetAction;
   }

   public final PrintAction getPrintAction() {
      return this.printAction;
   }

   public final ExportAction getExportAction() {
      return this.exportAction;
   }

   public final ImportAction getImportAction() {
      return this.importAction;
   }

   public final BoldAction getBoldAction() {
      return this.boldAction;
   }

   public final ItalicAction getItalicAction() {
      return this.italicAction;
   }

   public final UnderlineAction getUnderlineAction() {
      return this.underlineAction;
   }

   /**
    * Returns the superscript action, registered after strikethrough and subscript in onCreate's
    * formatting run.
    */
   public final SuperscriptAction getSuperscriptAction() {
      return this.superscriptAction;
   }

   public final AlignLeftAction getAlignLeftAction() {
      return this.alignLeftAction;
   }

   public final AlignCenterAction getAlignCenterAction() {
      return this.alignCenterAction;
   }

   public final AlignRightAction getAlignRightAction() {
      return this.alignRightAction;
   }

   public final JustifyAction getJustifyAction() {
      return this.justifyAction;
   }

   public final IndentAction getIndentAction() {
      return this.indentAction;
   }

   public final OutdentAction getOutdentAction() {
      return this.outdentAction;
   }

   public final BulletListAction getBulletListAction() {
      return this.bulletListAction;
   }

   public final NumberedListAction getNumberedListAction() {
      return this.numberedListAction;
   }

   public final InsertImageAction getInsertImageAction() {
      return this.insertImageAction;
   }

   public final InsertTableAction getInsertTableAction() {
      return this.insertTableAction;
   }

   public final InsertLinkAction getInsertLinkAction() {
      return this.insertLinkAction;
   }

   public final InsertPageBreakAction getInsertPageBreakAction() {
      return this.insertPageBreakAction;
   }

   public final InsertCommentAction getInsertCommentAction() {
      return this.insertCommentAction;
   }

   public final ToggleRulerAction getToggleRulerAction() {
      return this.toggleRulerAction;
   }

   public final ToggleGridAction getToggleGridAction() {
      return this.toggleGridAction;
   }

   public final ToggleSidebarAction getToggleSidebarAction() {
      return this.toggleSidebarAction;
   }

   public final ToggleOutlineAction getToggleOutlineAction() {
      return this.toggleOutlineAction;
   }

   public final ToggleFullScreenAction getToggleFullScreenAction() {
      return this.toggleFullScreenAction;
   }

   public final BringToFrontAction getBringToFrontAction() {
      return this.bringToFrontAction;
   }

   public final SendToBackAction getSendToBackAction() {
      return this.sendToBackAction;
   }

   public final GroupAction getGroupAction() {
      return this.groupAction;
   }

   public final UngroupAction getUngroupAction() {
      return this.ungroupAction;
   }

   public final LockAction getLockAction() {
      return this.lockAction;
   }

   public final UnlockAction getUnlockAction() {
      return this.unlockAction;
   }

   public final DuplicateAction getDuplicateAction() {
      return this.duplicateAction;
   }

   public final RenameAction getRenameAction() {
      return this.renameAction;
   }

   public final MoveUpAction getMoveUpAction() {
      return this.moveUpAction;
   }

   public final MoveDownAction getMoveDownAction() {
      return this.moveDownAction;
   }

   public final NextPageAction getNextPageAction() {
      return this.nextPageAction;
   }

   public final PreviousPageAction getPreviousPageAction() {
      return this.previousPageAction;
   }

   public final FirstPageAction getFirstPageAction() {
      return this.firstPageAction;
   }

   public final LastPageAction getLastPageAction() {
      return this.lastPageAction;
   }

   public final GoToLineAction getGoToLineAction() {
      return this.goToLineAction;
   }

   public final SpellCheckAction getSpellCheckAction() {
      return this.spellCheckAction;
   }

   public final WordCountAction getWordCountAction() {
      return this.wordCountAction;
   }

   public final PropertiesAction getPropertiesAction() {
      return this.propertiesAction;
   }

   /**
    * PreferencesAction is a separate object from the preferences component returned by
    * getPreferences. Each has its own field and factory.
    */
   public final PreferencesAction getPreferencesAction() {
      return this.preferencesAction;
   }

   public final MinimizeAction getMinimizeAction() {
      return this.minimizeAction;
   }

   public final MaximizeAction getMaximizeAction() {
      return this.maximizeAction;
   }

   public final RestoreAction getRestoreAction() {
      return this.restoreAction;
   }

   public final DetachAction getDetachAction() {
      return this.detachAction;
   }

   /**
    * A non-null result shows that onCreate reached its final step, though the register call on
    * this object may still have failed afterwards.
    */
   public final DockAction getDockAction() {
      return this.dockAction;
   }

   /**
    * Protected hooks: onCreate calls each create method once per run, in declaration order. The
    * defaults construct a new instance with the no-argument constructor. An override that returns
    * null makes onCreate throw a NullPointerException at the setup call.
    */
   protected Host createHost() {
      return new Host();
   }

   protected Layout createLayout() {
      return new Layout();
   }

   protected Toolbar createToolbar() {
      return new Toolbar();
   }

   protected Canvas createCanvas() {
      return new Canvas();
   }

   protected Renderer createRenderer() {
      return new Renderer();
   }

   protected Cursor createCursor() {
      return new Cursor();
   }

   protected Selection createSelection() {
      return new Selection();
   }

   protected UndoStack createUndoStack() {
      return new UndoStack();
   }

   protected Clipboard createClipboard() {
      return new Clipboard();
   }

   protected Zoom createZoom() {
      return new Zoom();
   }

   protected Ruler createRuler() {
      return new Ruler();
   }

   protected Grid createGrid() {
      return new Grid();
   }

   protected StatusBar createStatusBar() {
      return new StatusBar();
   }

   protected Panel createPanel() {
      return new Panel();
   }

   protected Tabs createTabs() {
      return new Tabs();
   }

   protected Menu createMenu() {
      return new Menu();
   }

   protected Dialogs createDialogs() {
      return new Dialogs();
   }

   protected Scrollbar createScrollbar() {
      return new Scrollbar();
   }

   protected Minimap createMinimap() {
      return new Minimap();
   }

   protected Inspector createInspector() {
      return new Inspector();
   }

   protected Outline createOutline() {
      return new Outline();
   }

   protected Sidebar createSidebar() {
      return new Sidebar();
   }

   protected Header createHeader() {
      return new Header();
   }

   protected Footer createFooter() {
      return new Footer();
   }

   protected Margins createMargins() {
      return new Margins();
   }

   protected Guides createGuides() {
      return new Guides();
   }

   protected Snapping createSnapping() {
      return new Snapping();
   }

   protected Highlighter createHighlighter() {
      return new Highlighter();
   }

   protected Tooltip createTooltip() {
      return new Tooltip();
   }

   protected ContextMenu createContextMenu() {
      return new ContextMenu();
   }

   protected KeyBindings createKeyBindings() {
      return new KeyBindings();
   }

   protected DragHandler createDragHandler() {
      return new DragHandler();
   }

   protected DropHandler createDropHandler() {
      return new DropHandler();
   }

   /**
    * An override returning a Preferences subtype still gets registerDefaults called on it by
    * onCreate. Theme, fonts and colors are created after it returns.
    */
   protected Preferences createPreferences() {
      return new Preferences();
   }

   protected Theme createTheme() {
      return new Theme();
   }

   protected Fonts createFonts() {
      return new Fonts();
   }

   protected Colors createColors() {
      return new Colors();
   }

   protected Icons createIcons() {
      return new Icons();
   }

   protected Animations createAnimations() {
      return new Animations();
   }

   protected History createHistory() {
      return new History();
   }

   protected Bookmarks createBookmarks() {
      return new Bookmarks();
   }

   protected Search createSearch() {
      return new Search();
   }

   protected Replace createReplace() {
      return new Replace();
   }

   protected Navigator createNavigator() {
      return new Navigator();
   }

   protected Breadcrumbs createBreadcrumbs() {
      return new Breadcrumbs();
   }

   protected SplitView createSplitView() {
      return new SplitView();
   }

   protected Viewport createViewport() {
      return new Viewport();
   }

   protected Scroller createScroller() {
      return new Scroller();
   }

   protected FocusTracker createFocusTracker() {
      return new FocusTracker();
   }

   protected HoverTracker createHoverTracker() {
      return new HoverTracker();
   }

   protected Caret createCaret() {
      return new Caret();
   }

   protected LineNumbers createLineNumbers() {
      return new LineNumbers();
   }

   protected PageBreaks createPageBreaks() {
      return new PageBreaks();
   }

   protected Annotations createAnnotations() {
      return new Annotations();
   }

   protected Comments createComments() {
      return new Comments();
   }

   protected Markers createMarkers() {
      return new Markers();
   }

   protected Layers createLayers() {
      return new Layers();
   }

   protected Styles createStyles() {
      return new Styles();
   }

   protected Paragraphs createParagraphs() {
      return new Paragraphs();
   }

   protected Tables createTables() {
      return new Tables();
   }

   protected Images createImages() {
      return new Images();
   }

   protected Links createLinks() {
      return new Links();
   }

   protected Footnotes createFootnotes() {
      return new Footnotes();
   }

   protected SpellChecker createSpellChecker() {
      return new SpellChecker();
   }

   protected WordCounter createWordCounter() {
      return new WordCounter();
   }

   protected Autosave createAutosave() {
      return new Autosave();
   }

   protected PrintSupport createPrintSupport() {
      return new PrintSupport();
   }

   protected Exporter createExporter() {
      return new Exporter();
   }

   protected Importer createImporter() {
      return new Importer();
   }

   protected Templates createTemplates() {
      return new Templates();
   }

   protected Notifications createNotifications() {
      return new Notifications();
   }

   protected ProgressIndicator createProgressIndicator() {
      return new ProgressIndicator();
   }

   protected Shortcuts createShortcuts() {
      return new Shortcuts();
   }

   protected Accessibility createAccessibility() {
      return new Accessibility();
   }

   protected Localization createLocalization() {
      return new Localization();
   }

   protected DragPreview createDragPreview() {
      return new DragPreview();
   }

   protected ResizeHandles createResizeHandles() {
      return new ResizeHandles();
   }

   /**
    * Unlike the neighbouring factories, this one calls the static Alignment.create() instead of a
    * constructor. onCreate then calls init and initialize on the result.
    */
   protected Alignment createAlignment() {
      return Alignment.create();
   }

   protected Spacing createSpacing() {
      return new Spacing();
   }

   protected Borders createBorders() {
      return new Borders();
   }

   protected Shadows createShadows() {
      return new Shadows();
   }

   protected Transitions createTransitions() {
      return new Transitions();
   }

   protected Overlays createOverlays() {
      return new Overlays();
   }

   protected Popups createPopups() {
      return new Popups();
   }

   /**
    * Last non-action factory. An override runs when every UI and service field before windowFrame
    * is already assigned.
    */
   protected WindowFrame createWindowFrame() {
      return new WindowFrame();
   }

   /**
    * Action factories run only after createWindowFrame and its setUp. An override can read any UI
    * component field, but not the fields of actions later in the sequence.
    */
   protected OpenAction createOpenAction() {
      return new OpenAction();
   }

   protected SaveAction createSaveAction() {
      return new SaveAction();
   }

   protected SaveAsAction createSaveAsAction() {
      return new SaveAsAction();
   }

   protected CloseAction createCloseAction() {
      return new CloseAction();
   }

   protected UndoAction createUndoAction() {
      return new UndoAction();
   }

   protected RedoAction createRedoAction() {
      return new RedoAction();
   }

   protected CutAction createCutAction() {
      return new CutAction();
   }

   protected CopyAction createCopyAction() {
      return new CopyAction();
   }

   protected PasteAction createPasteAction() {
      return new PasteAction();
   }

   protected DeleteAction createDeleteAction() {
      return new DeleteAction();
   }

   protected SelectAllAction createSelectAllAction() {
      return new SelectAllAction();
   }

   protected FindAction createFindAction() {
      return new FindAction();
   }

   protected FindNextAction createFindNextAction() {
      return new FindNextAction();
   }

   protected FindPreviousAction createFindPreviousAction() {
      return new FindPreviousAction();
   }

   protected ReplaceAction createReplaceAction() {
      return new ReplaceAction();
   }

   protected ZoomInAction createZoomInAction() {
      return new ZoomInAction();
   }

   protected ZoomOutAction createZoomOutAction() {
      return new ZoomOutAction();
   }

   protected ZoomResetAction createZoomResetAction() {
      return new ZoomResetAction();
   }

   protected PrintAction createPrintAction() {
      return new PrintAction();
   }

   protected ExportAction createExportAction() {
      return new ExportAction();
   }

   protected ImportAction createImportAction() {
      return new ImportAction();
   }

   protected BoldAction createBoldAction() {
      return new BoldAction();
   }

   protected ItalicAction createItalicAction() {
      return new ItalicAction();
   }

   protected UnderlineAction createUnderlineAction() {
      return new UnderlineAction();
   }

   protected StrikethroughAction createStrikethroughAction() {
      return new StrikethroughAction();
   }

   protected SubscriptAction createSubscriptAction() {
      return new SubscriptAction();
   }

   /**
    * When onCreate calls this, bold through subscript are already registered, while the alignment
    * actions and everything after them are still null.
    */
   protected SuperscriptAction createSuperscriptAction() {
      return new SuperscriptAction();
   }

   protected AlignLeftAction createAlignLeftAction() {
      return new AlignLeftAction();
   }

   protected AlignCenterAction createAlignCenterAction() {
      return new AlignCenterAction();
   }

   protected AlignRightAction createAlignRightAction() {
      return new AlignRightAction();
   }

   protected JustifyAction createJustifyAction() {
      return new JustifyAction();
   }

   protected IndentAction createIndentAction() {
      return new IndentAction();
   }

   protected OutdentAction createOutdentAction() {
      return new OutdentAction();
   }

   protected BulletListAction createBulletListAction() {
      return new BulletListAction();
   }

   protected NumberedListAction createNumberedListAction() {
      return new NumberedListAction();
   }

   protected InsertImageAction createInsertImageAction() {
      return new InsertImageAction();
   }

   protected InsertTableAction createInsertTableAction() {
      return new InsertTableAction();
   }

   protected InsertLinkAction createInsertLinkAction() {
      return new InsertLinkAction();
   }

   protected InsertPageBreakAction createInsertPageBreakAction() {
      return new InsertPageBreakAction();
   }

   protected InsertCommentAction createInsertCommentAction() {
      return new InsertCommentAction();
   }

   protected ToggleRulerAction createToggleRulerAction() {
      return new ToggleRulerAction();
   }

   protected ToggleGridAction createToggleGridAction() {
      return new ToggleGridAction();
   }

   protected ToggleSidebarAction createToggleSidebarAction() {
      return new ToggleSidebarAction();
   }

   protected ToggleOutlineAction createToggleOutlineAction() {
      return new ToggleOutlineAction();
   }

   protected ToggleFullScreenAction createToggleFullScreenAction() {
      return new ToggleFullScreenAction();
   }

   protected BringToFrontAction createBringToFrontAction() {
      return new BringToFrontAction();
   }

   protected SendToBackAction createSendToBackAction() {
      return new SendToBackAction();
   }

   protected GroupAction createGroupAction() {
      return new GroupAction();
   }

   protected UngroupAction createUngroupAction() {
      return new UngroupAction();
   }

   protected LockAction createLockAction() {
      return new LockAction();
   }

   protected UnlockAction createUnlockAction() {
      return new UnlockAction();
   }

   protected DuplicateAction createDuplicateAction() {
      return new DuplicateAction();
   }

   protected RenameAction createRenameAction() {
      return new RenameAction();
   }

   protected MoveUpAction createMoveUpAction() {
      return new MoveUpAction();
   }

   protected MoveDownAction createMoveDownAction() {
      return new MoveDownAction();
   }

   protected NextPageAction createNextPageAction() {
      return new NextPageAction();
   }

   protected PreviousPageAction createPreviousPageAction() {
      return new PreviousPageAction();
   }

   protected FirstPageAction createFirstPageAction() {
      return new FirstPageAction();
   }

   protected LastPageAction createLastPageAction() {
      return new LastPageAction();
   }

   protected GoToLineAction createGoToLineAction() {
      return new GoToLineAction();
   }

   protected SpellCheckAction createSpellCheckAction() {
      return new SpellCheckAction();
   }

   protected WordCountAction createWordCountAction() {
      return new WordCountAction();
   }

   protected PropertiesAction createPropertiesAction() {
      return new PropertiesAction();
   }

   protected PreferencesAction createPreferencesAction() {
      return new PreferencesAction();
   }

   protected MinimizeAction createMinimizeAction() {
      return new MinimizeAction();
   }

   protected MaximizeAction createMaximizeAction() {
      return new MaximizeAction();
   }

   protected RestoreAction createRestoreAction() {
      return new RestoreAction();
   }

   protected DetachAction createDetachAction() {
      return new DetachAction();
   }

   /**
    * Last factory that onCreate calls. Every other field is already assigned when an override of
    * this method runs.
    */
   protected DockAction createDockAction() {
      return new DockAction();
   }

   /**
    * Returns the object built by createAutomationAware, so overriding that method changes this
    * result too. The return type requires AutomationAware to be assignable to ChangeContext.
    */
   @Override
   protected ChangeContext createChangeContext() {
      return this.createAutomationAware();
   }
}
