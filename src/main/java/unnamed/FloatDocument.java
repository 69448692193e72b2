/*
 * Builds and holds a document's component tree. When initComponents runs, it asks a protected
 * factory for each component, stores the result in a field, attaches it with addChild and calls
 * that component's own init method. A final getter then exposes each stored component. Every
 * getter is final, so the factories are the only way to change which concrete instances get built.
 * Fields stay null until initComponents runs and are filled in source order, so each init call and
 * each factory override can see only the components built before it. The main window comes from
 * createDialogPanel, and isModified answers false whatever the components hold.
 */
package unnamed;

/**
 * Subclass of DocumentBase whose own state is only the component references below. addChild and
 * the hook methods overridden here come from the base class. The base class, not this one, decides
 * when createDefaultChild, initComponents, refreshLayout and createMainWindow are called.
 */
public class FloatDocument extends DocumentBase {

    /**
     * Every field in this class starts null and is assigned only inside initComponents, each one
     * right before its own addChild call. Reading one through its getter before initComponents has
     * run therefore returns null.
     */
    private Session session;
    private Transport transport;
    private Mixer mixer;
    private ClipLauncher clipLauncher;
    private TrackList trackList;
    private DeviceChain deviceChain;
    private UndoManager undoManager;
    private MarkerTrack markerTrack;
    private Clipboard clipboard;
    private Preferences preferences;
    private Automation automation;
    private Recorder recorder;
    private LoopRegion loopRegion;
    private SceneList sceneList;
    private MidiRouter midiRouter;
    private GroupStore groupStore;
    private Plugins plugins;
    private OscController oscController;
    private Selection selection;
    private InstrumentStore instrumentStore;
    private Browser browser;
    private LayoutManager layoutManager;
    private Timeline timeline;
    private Metronome metronome;
    private TempoMap tempoMap;
    private CueMixer cueMixer;
    private EffectRack effectRack;
    private Notifications notifications;
    private ProjectInfo projectInfo;
    private SampleBrowser sampleBrowser;
    private LayoutOverlay layoutOverlay;
    private Keyboard keyboard;
    private ArrangerView arrangerView;
    private Scales scales;
    private StatusBar statusBar;
    private Tooltips tooltips;
    private MediaPool mediaPool;
    private ProjectSettings projectSettings;
    private Sidebar sidebar;

    /**
     * initComponents creates and initializes fields in exactly the top-to-bottom order they are
     * declared. This declaration list therefore doubles as a map of construction order:
     * audioEngine comes right after sidebar, and watchdog, at the bottom, comes last.
     */
    private AudioEngine audioEngine;
    private Zoom zoom;
    private Editor editor;
    private ColorPalette colorPalette;
    private Workspace workspace;
    private Shortcuts shortcuts;
    private Macros macros;
    private FileManager fileManager;
    private SoloAsCueSetting soloAsCueSetting;

    /**
     * clipSelection, pasteTarget and dragState are built one after another right after
     * soloAsCueSetting, and each is started with initialize. All three exist before any of the
     * view, dialog or toolbar components declared further down.
     */
    private ClipSelection clipSelection;
    private PasteTarget pasteTarget;
    private DragState dragState;

    /**
     * transportBar is created after the drag and clip-selection state, so its initialize call runs
     * while those three are already set, and before tooltipState and everything below it exist.
     */
    private TransportBar transportBar;

    private TooltipState tooltipState;

    /**
     * exportSettings is created before importSettings, and both before projectIo. projectIo's
     * initialize therefore runs with both settings objects already attached and initialized, and
     * projectState follows projectIo.
     */
    private ExportSettings exportSettings;
    private ImportSettings importSettings;

    private ProjectIo projectIo;
    private ProjectState projectState;

    private Hotkeys hotkeys;

    private AutomationLanes automationLanes;

    private TrackHeader trackHeader;

    private PluginWindows pluginWindows;

    private StatusText statusText;

    private UndoHistory undoHistory;

    private ClipEditor clipEditor;

    private NoteEditor noteEditor;

    /**
     * The three view components are created right after noteEditor. mixerView and sessionView are
     * started through their own initMixerView and initSessionView methods, while deviceView
     * between them uses onInit.
     */
    private MixerView mixerView;
    private DeviceView deviceView;
    private SessionView sessionView;

    /**
     * These are filled in this order. fileDialogs, prefsDialog and aboutDialog start with onInit,
     * errorDialog with initErrorDialog and progressBar with initialize, so each new entry must use
     * the entry point its own type defines.
     */
    private FileDialogs fileDialogs;
    private PrefsDialog prefsDialog;
    private AboutDialog aboutDialog;
    private ErrorDialog errorDialog;
    private ProgressBar progressBar;

    private HelpMenu helpMenu;

    private UpdateChecker updateChecker;

    private LicenseInfo licenseInfo;

    private ContextMenu contextMenu;

    private Toolbar toolbar;
    private Ribbon ribbon;

    private DockLayout dockLayout;
    private DockPanels dockPanels;
    private Splitter splitter;

    private FocusManager focusManager;
    private Keymap keymap;

    private Gestures gestures;
    private TouchSupport touchSupport;
    private DisplayScale displayScale;

    /**
     * Created between displayScale and clipGrid and started with setUp like its neighbours. Unlike
     * them, it has no getter in the accessor section, so code outside this class cannot fetch it
     * through this document's accessors.
     */
    private GetLoggedInUserCommand loggedInUserCommand;

    private ClipGrid clipGrid;

    private Scrollbars scrollbars;

    private ZoomLevels zoomLevels;

    private WaveformCache waveformCache;

    private PeakMeter peakMeter;

    private PitchHelper pitchHelper;

    private Tuner tuner;

    private ColorPicker colorPicker;

    private FontManager fontManager;

    private ThemeManager themeManager;

    private ResourceLoader resourceLoader;

    private IconLoader iconLoader;

    private KeyBindings keyBindings;

    private Localization localization;

    private Accessibility accessibility;

    private WindowState windowState;

    private ScreenSaver screenSaver;
    private IdleTimer idleTimer;

    private HardwareInfo hardwareInfo;

    private Telemetry telemetry;
    private CrashReporter crashReporter;
    /**
     * updateCheck, of type UpdateCheck, is a separate component from updateChecker, of type
     * UpdateChecker; both are created and attached. Neither updateCheck nor sessionRecovery below
     * has a getter, so they are held only in these fields after being attached.
     */
    private UpdateCheck updateCheck;

    private SessionRecovery sessionRecovery;

    private GestureRecognizer gestureRecognizer;

    private Autosave autosave;

    private DragAndDrop dragAndDrop;

    private Notifier notifier;

    private CpuMonitor cpuMonitor;
    private MemoryMonitor memoryMonitor;
    private DiskMonitor diskMonitor;

    private NetworkStatus networkStatus;

    private LicenseChecker licenseChecker;

    private PluginScanner pluginScanner;

    private AudioDevices audioDevices;

    private MidiDevices midiDevices;

    private OscDevices oscDevices;

    private CloudSync cloudSync;

    private ShareService shareService;

    private UserProfile userProfile;
    private AccountInfo accountInfo;

    private Consent consent;

    private Feedback feedback;

    private Tutorials tutorials;
    private HelpIndex helpIndex;

    private NewsFeed newsFeed;

    private WelcomeScreen welcomeScreen;

    private StartupTasks startupTasks;

    private RecentFiles recentFiles;

    private Templates templates;

    private FileAssociations fileAssociations;

    private Importers importers;

    private Exporters exporters;

    private Renderer renderer;

    private Previews previews;

    private Thumbnails thumbnails;

    private Cache cache;

    private TempFiles tempFiles;

    private LockFile lockFile;

    private InstanceGuard instanceGuard;

    private CrashLog crashLog;

    private Diagnostics diagnostics;

    private SysInfo sysInfo;

    private Environment environment;

    private Profiler profiler;

    private DebugOverlay debugOverlay;

    /**
     * watchdog is declared and created last, so its setUp is the final step of initComponents and
     * the only one that runs with every other field in this class already assigned.
     */
    private Watchdog watchdog;

    /**
     * Package-private, so only code in package unnamed can construct this class directly. A
     * subclass must also live in that package to call this constructor.
     */
    FloatDocument() {
        // Both arguments are constants, so every FloatDocument hands DocumentBase the identical
        // identifier string and number; what the base does with them is decided there.
        super("float_document", 46);
    }

    /**
     * Adds the single object returned by FloatCore.create() as a child. Unlike the components in
     * initComponents, it is not kept in a field, gets no init call here and has no factory method.
     * A subclass can only replace it by overriding this whole method.
     */
    @Override
    public void createDefaultChild() {
        addChild(FloatCore.create());
    }

    /**
     * Builds the whole component set in one pass, one component per step, with no interleaving.
     * Each step's init call returns before the next factory is called. If a factory returns null,
     * the step fails at the latest at its init call with a NullPointerException. In that case, or
     * if an init throws, the pass stops: earlier components stay attached, and that field and all
     * later ones stay as they were. A second call replaces every field with fresh instances and
     * attaches those as well.
     */
    @Override
    public void initComponents() {
        // Runs first, so the base's own setup finishes while every field below is still null.
        // Moving it later would run the base setup after these components were already attached.
        super.initComponents();

        // Each component is created, attached to this document, then initialized.
        session = createSession();
        // session is first, so when its onInit runs, transport and every later field down to
        // watchdog are still null. Later components may rely on session having finished its init;
        // session cannot rely on any of them.
        addChild(session);
        session.onInit();

        transport = createTransport();
        // transport's onInit starts only after session.onInit has returned. The same holds at
        // every step: the previous component is fully initialized before the next factory call.
        addChild(transport);
        transport.onInit();

        mixer = createMixer();
        addChild(mixer);
        mixer.onInit();

        clipLauncher = createClipLauncher();
        addChild(clipLauncher);
        // clipLauncher is started through initClipLauncher rather than onInit. The entry point's
        // name varies by type, but the pattern of assigning, attaching and then initializing is
        // the same in every step.
        clipLauncher.initClipLauncher();

        trackList = createTrackList();
        addChild(trackList);
        trackList.initTrackList();

        deviceChain = createDeviceChain();
        addChild(deviceChain);
        deviceChain.onInit();

        undoManager = createUndoManager();
        addChild(undoManager);
        undoManager.initUndoManager();

        markerTrack = createMarkerTrack();
        addChild(markerTrack);
        markerTrack.onInit();

        clipboard = createClipboard();
        addChild(clipboard);
        clipboard.onInit();

        preferences = createPreferences();
        addChild(preferences);
        preferences.onInit();

        automation = createAutomation();
        addChild(automation);
        automation.initAutomation();

        // Worked example: a subclass overriding createRecorder runs at this step. Fields session
        // through automation are already set and initialized, while loopRegion, sceneList and
        // every later field are still null. The override can therefore use only components built
        // above.
        recorder = createRecorder();
        addChild(recorder);
        recorder.initRecorder();

        loopRegion = createLoopRegion();
        addChild(loopRegion);
        loopRegion.initLoopRegion();

        sceneList = createSceneList();
        addChild(sceneList);
        sceneList.onInit();

        midiRouter = createMidiRouter();
        addChild(midiRouter);
        midiRouter.onInit();

        groupStore = createGroupStore();
        addChild(groupStore);
        groupStore.onInit();

        plugins = createPlugins();
        addChild(plugins);
        plugins.onInit();

        oscController = createOscController();
        addChild(oscController);
        oscController.onInit();

        selection = createSelection();
        addChild(selection);
        selection.onInit();

        instrumentStore = createInstrumentStore();
        addChild(instrumentStore);
        instrumentStore.onInit();

        browser = createBrowser();
        addChild(browser);
        browser.onInit();

        layoutManager = createLayoutManager();
        addChild(layoutManager);
        layoutManager.onInit();

        // createTimeline returns an anonymous subclass by default, so the object stored and
        // attached here is an instance of that anonymous class rather than of Timeline itself.
        timeline = createTimeline();
        addChild(timeline);
        timeline.onInit();

        metronome = createMetronome();
        addChild(metronome);
        metronome.onInit();

        tempoMap = createTempoMap();
        addChild(tempoMap);
        // tempoMap is the first step started with initialize. onInit, initialize, setUp and the
        // initX forms are each just the entry point its type defines. Calling a name the type does
        // not declare will not compile.
        tempoMap.initialize();

        cueMixer = createCueMixer();
        addChild(cueMixer);
        cueMixer.initialize();

        effectRack = createEffectRack();
        addChild(effectRack);
        effectRack.initEffectRack();

        notifications = createNotifications();
        addChild(notifications);
        notifications.initNotifications();

        projectInfo = createProjectInfo();
        addChild(projectInfo);
        projectInfo.initProjectInfo();

        sampleBrowser = createSampleBrowser();
        addChild(sampleBrowser);
        sampleBrowser.initSampleBrowser();

        layoutOverlay = createLayoutOverlay();
        addChild(layoutOverlay);
        layoutOverlay.initLayoutOverlay();

        keyboard = createKeyboard();
        addChild(keyboard);
        keyboard.initKeyboard();

        arrangerView = createArrangerView();
        addChild(arrangerView);
        arrangerView.initArrangerView();

        scales = createScales();
        addChild(scales);
        scales.initScales();

        statusBar = createStatusBar();
        addChild(statusBar);
        statusBar.initialize();

        tooltips = createTooltips();
        addChild(tooltips);
        tooltips.initTooltips();

        mediaPool = createMediaPool();
        addChild(mediaPool);
        mediaPool.initialize();

        projectSettings = createProjectSettings();
        addChild(projectSettings);
        projectSettings.initialize();

        // sidebar is the last entry of the first declared field group. When sidebarInit runs,
        // audioEngine, zoom, editor and everything declared after them are still null.
        sidebar = createSidebar();
        addChild(sidebar);
        sidebar.initSidebar();

        // audioEngine is built after every component in the first group has been initialized. Its
        // onInit therefore runs with the mixer, transport, tempoMap and the other earlier fields
        // already set, while zoom and editor are still null.
        audioEngine = createAudioEngine();
        addChild(audioEngine);
        audioEngine.onInit();

        zoom = createZoom();
        addChild(zoom);
        zoom.onInit();

        editor = createEditor();
        addChild(editor);
        editor.onInit();

        colorPalette = createColorPalette();
        addChild(colorPalette);
        colorPalette.initialize();

        workspace = createWorkspace();
        addChild(workspace);
        workspace.initialize();

        shortcuts = createShortcuts();
        addChild(shortcuts);
        shortcuts.initialize();

        macros = createMacros();
        addChild(macros);
        macros.initialize();

        fileManager = createFileManager();
        addChild(fileManager);
        fileManager.initialize();

        soloAsCueSetting = createSoloAsCueSetting();
        addChild(soloAsCueSetting);
        // soloAsCueSetting is started with onInit, unlike the initialize calls of fileManager just
        // before it and clipSelection just after it.
        soloAsCueSetting.onInit();

        clipSelection = createClipSelection();
        addChild(clipSelection);
        clipSelection.initialize();

        pasteTarget = createPasteTarget();
        addChild(pasteTarget);
        pasteTarget.initialize();

        dragState = createDragState();
        addChild(dragState);
        dragState.initialize();

        transportBar = createTransportBar();
        addChild(transportBar);
        transportBar.initialize();

        tooltipState = createTooltipState();
        addChild(tooltipState);
        tooltipState.initialize();

        exportSettings = createExportSettings();
        addChild(exportSettings);
        exportSettings.initialize();

        importSettings = createImportSettings();
        addChild(importSettings);
        importSettings.initialize();

        // projectIo is initialized after exportSettings and importSettings, and before
        // projectState. At this step getProjectState() still returns null.
        projectIo = createProjectIo();
        addChild(projectIo);
        projectIo.initialize();

        projectState = createProjectState();
        addChild(projectState);
        projectState.initialize();

        hotkeys = createHotkeys();
        addChild(hotkeys);
        hotkeys.initialize();

        automationLanes = createAutomationLanes();
        addChild(automationLanes);
        automationLanes.initialize();

        trackHeader = createTrackHeader();
        addChild(trackHeader);
        trackHeader.initialize();

        pluginWindows = createPluginWindows();
        addChild(pluginWindows);
        pluginWindows.initialize();

        statusText = createStatusText();
        addChild(statusText);
        statusText.initialize();

        undoHistory = createUndoHistory();
        addChild(undoHistory);
        undoHistory.initialize();

        clipEditor = createClipEditor();
        addChild(clipEditor);
        clipEditor.initialize();

        noteEditor = createNoteEditor();
        addChild(noteEditor);
        noteEditor.onInit();

        mixerView = createMixerView();
        addChild(mixerView);
        mixerView.initMixerView();

        deviceView = createDeviceView();
        addChild(deviceView);
        deviceView.onInit();

        sessionView = createSessionView();
        addChild(sessionView);
        sessionView.initSessionView();

        fileDialogs = createFileDialogs();
        addChild(fileDialogs);
        fileDialogs.onInit();

        prefsDialog = createPrefsDialog();
        addChild(prefsDialog);
        prefsDialog.onInit();

        aboutDialog = createAboutDialog();
        addChild(aboutDialog);
        aboutDialog.onInit();

        errorDialog = createErrorDialog();
        addChild(errorDialog);
        errorDialog.initErrorDialog();

        progressBar = createProgressBar();
        addChild(progressBar);
        progressBar.initialize();

        helpMenu = createHelpMenu();
        addChild(helpMenu);
        helpMenu.initialize();

        updateChecker = createUpdateChecker();
        addChild(updateChecker);
        updateChecker.initialize();

        licenseInfo = createLicenseInfo();
        addChild(licenseInfo);
        licenseInfo.initialize();

        contextMenu = createContextMenu();
        addChild(contextMenu);
        contextMenu.initialize();

        toolbar = createToolbar();
        addChild(toolbar);
        toolbar.initialize();

        ribbon = createRibbon();
        addChild(ribbon);
        ribbon.initialize();

        dockLayout = createDockLayout();
        addChild(dockLayout);
        dockLayout.initialize();

        dockPanels = createDockPanels();
        addChild(dockPanels);
        dockPanels.onInit();

        splitter = createSplitter();
        addChild(splitter);
        splitter.onInit();

        // focusManager is initialized before keymap and gestures. Any of those that consult focus
        // during their own init find focusManager already set up.
        focusManager = createFocusManager();
        addChild(focusManager);
        focusManager.initialize();

        keymap = createKeymap();
        addChild(keymap);
        keymap.initialize();

        gestures = createGestures();
        addChild(gestures);
        gestures.onInit();

        touchSupport = createTouchSupport();
        addChild(touchSupport);
        // From touchSupport down to watchdog, every step uses setUp as its entry point. The last
        // onInit call in the pass is gestures just above.
        touchSupport.setUp();

        displayScale = createDisplayScale();
        addChild(displayScale);
        displayScale.setUp();

        loggedInUserCommand = createLoggedInUserCommand();
        addChild(loggedInUserCommand);
        // This is where loggedInUserCommand is created, attached and set up. Apart from its field,
        // nothing else in this class refers to it.
        loggedInUserCommand.setUp();

        clipGrid = createClipGrid();
        addChild(clipGrid);
        clipGrid.setUp();

        scrollbars = createScrollbars();
        addChild(scrollbars);
        scrollbars.setUp();

        zoomLevels = createZoomLevels();
        addChild(zoomLevels);
        zoomLevels.setUp();

        waveformCache = createWaveformCache();
        addChild(waveformCache);
        waveformCache.setUp();

        peakMeter = createPeakMeter();
        addChild(peakMeter);
        peakMeter.setUp();

        pitchHelper = createPitchHelper();
        addChild(pitchHelper);
        pitchHelper.setUp();

        tuner = createTuner();
        addChild(tuner);
        tuner.setUp();

        colorPicker = createColorPicker();
        addChild(colorPicker);
        colorPicker.setUp();

        fontManager = createFontManager();
        addChild(fontManager);
        fontManager.setUp();

        themeManager = createThemeManager();
        addChild(themeManager);
        themeManager.setUp();

        resourceLoader = createResourceLoader();
        addChild(resourceLoader);
        resourceLoader.setUp();

        iconLoader = createIconLoader();
        addChild(iconLoader);
        iconLoader.setUp();

        keyBindings = createKeyBindings();
        addChild(keyBindings);
        keyBindings.setUp();

        localization = createLocalization();
        addChild(localization);
        localization.setUp();

        accessibility = createAccessibility();
        addChild(accessibility);
        accessibility.setUp();

        windowState = createWindowState();
        addChild(windowState);
        windowState.setUp();

        screenSaver = createScreenSaver();
        addChild(screenSaver);
        screenSaver.setUp();

        idleTimer = createIdleTimer();
        addChild(idleTimer);
        idleTimer.setUp();

        hardwareInfo = createHardwareInfo();
        addChild(hardwareInfo);
        hardwareInfo.setUp();

        // telemetry and crashReporter are set up before updateCheck and sessionRecovery. When
        // sessionRecovery.setUp runs, autosave, dragAndDrop and every later field are still null.
        telemetry = createTelemetry();
        addChild(telemetry);
        telemetry.setUp();

        crashReporter = createCrashReporter();
        addChild(crashReporter);
        crashReporter.setUp();

        updateCheck = createUpdateCheck();
        addChild(updateCheck);
        // updateCheck is a different component from updateChecker, which was initialized much
        // earlier. Both end up attached, each with its own type and entry point.
        updateCheck.setUp();

        sessionRecovery = createSessionRecovery();
        addChild(sessionRecovery);
        sessionRecovery.setUp();

        gestureRecognizer = createGestureRecognizer();
        addChild(gestureRecognizer);
        gestureRecognizer.setUp();

        // autosave is set up after sessionRecovery and before tempFiles, lockFile and cache. Those
        // three fields are still null while autosave.setUp runs.
        autosave = createAutosave();
        addChild(autosave);
        autosave.setUp();

        dragAndDrop = createDragAndDrop();
        addChild(dragAndDrop);
        dragAndDrop.setUp();

        notifier = createNotifier();
        addChild(notifier);
        notifier.setUp();

        cpuMonitor = createCpuMonitor();
        addChild(cpuMonitor);
        cpuMonitor.setUp();

        memoryMonitor = createMemoryMonitor();
        addChild(memoryMonitor);
        memoryMonitor.setUp();

        diskMonitor = createDiskMonitor();
        addChild(diskMonitor);
        diskMonitor.setUp();

        networkStatus = createNetworkStatus();
        addChild(networkStatus);
        networkStatus.setUp();

        licenseChecker = createLicenseChecker();
        addChild(licenseChecker);
        licenseChecker.setUp();

        pluginScanner = createPluginScanner();
        addChild(pluginScanner);
        pluginScanner.setUp();

        audioDevices = createAudioDevices();
        addChild(audioDevices);
        audioDevices.setUp();

        midiDevices = createMidiDevices();
        addChild(midiDevices);
        midiDevices.setUp();

        oscDevices = createOscDevices();
        addChild(oscDevices);
        oscDevices.setUp();

        cloudSync = createCloudSync();
        addChild(cloudSync);
        cloudSync.setUp();

        shareService = createShareService();
        addChild(shareService);
        shareService.setUp();

        userProfile = createUserProfile();
        addChild(userProfile);
        userProfile.setUp();

        accountInfo = createAccountInfo();
        addChild(accountInfo);
        accountInfo.setUp();

        consent = createConsent();
        addChild(consent);
        consent.setUp();

        feedback = createFeedback();
        addChild(feedback);
        feedback.setUp();

        tutorials = createTutorials();
        addChild(tutorials);
        tutorials.setUp();

        helpIndex = createHelpIndex();
        addChild(helpIndex);
        helpIndex.setUp();

        newsFeed = createNewsFeed();
        addChild(newsFeed);
        newsFeed.setUp();

        welcomeScreen = createWelcomeScreen();
        addChild(welcomeScreen);
        welcomeScreen.setUp();

        startupTasks = createStartupTasks();
        addChild(startupTasks);
        startupTasks.setUp();

        recentFiles = createRecentFiles();
        addChild(recentFiles);
        recentFiles.setUp();

        templates = createTemplates();
        addChild(templates);
        templates.setUp();

        fileAssociations = createFileAssociations();
        addChild(fileAssociations);
        fileAssociations.setUp();

        importers = createImporters();
        addChild(importers);
        importers.setUp();

        exporters = createExporters();
        addChild(exporters);
        exporters.setUp();

        renderer = createRenderer();
        addChild(renderer);
        renderer.setUp();

        previews = createPreviews();
        addChild(previews);
        previews.setUp();

        thumbnails = createThumbnails();
        addChild(thumbnails);
        thumbnails.setUp();

        cache = createCache();
        addChild(cache);
        cache.setUp();

        tempFiles = createTempFiles();
        addChild(tempFiles);
        tempFiles.setUp();

        lockFile = createLockFile();
        addChild(lockFile);
        lockFile.setUp();

        instanceGuard = createInstanceGuard();
        addChild(instanceGuard);
        instanceGuard.setUp();

        crashLog = createCrashLog();
        addChild(crashLog);
        crashLog.setUp();

        diagnostics = createDiagnostics();
        addChild(diagnostics);
        diagnostics.setUp();

        sysInfo = createSysInfo();
        addChild(sysInfo);
        sysInfo.setUp();

        // environment is set up after sysInfo and diagnostics but before profiler, debugOverlay
        // and watchdog.
        environment = createEnvironment();
        addChild(environment);
        environment.setUp();

        profiler = createProfiler();
        addChild(profiler);
        profiler.setUp();

        debugOverlay = createDebugOverlay();
        addChild(debugOverlay);
        debugOverlay.setUp();

        watchdog = createWatchdog();
        addChild(watchdog);
        // The pass ends here, and every field declared in this class has been assigned. Any getter
        // called after initComponents returns normally therefore yields a non-null component,
        // unless a factory override returned null and the call still returned normally.
        watchdog.setUp();

    }

    /**
     * Does exactly what DocumentBase.refreshLayout does. No component held here is touched
     * directly during a refresh.
     */
    @Override
    public void refreshLayout() {
        super.refreshLayout();
    }

    /**
     * Returns a new DialogPanel on each call with nothing cached. createMainWindow delegates here,
     * so each createMainWindow call yields a fresh panel.
     */
    protected DialogPanel createDialogPanel() {
        return new DialogPanel();
    }

    /**
     * Returns false in every state. The answer never depends on any component, including
     * projectState and undoManager.
     */
    @Override
    public boolean isModified() {
        return false;
    }

    // === Accessors ===

    public final Session getSession() { return session; }
    /**
     * Each accessor is final and returns its field as is. It gives null before initComponents, and
     * afterwards the instance created by this document's most recent initComponents call. No
     * getter ever creates a component on demand.
     */
    public final Transport getTransport() { return transport; }
    public final Mixer getMixer() { return mixer; }

    /**
     * Final accessors cannot be overridden. A subclass changes what getClipLauncher returns only
     * by overriding createClipLauncher, whose result initComponents stores in the field read here.
     */
    public final ClipLauncher getClipLauncher() {
        return clipLauncher;
    }

    public final TrackList getTrackList() {
        return trackList;
    }

    public final DeviceChain getDeviceChain() {
        return deviceChain;
    }

    public final UndoManager getUndoManager() {
        return undoManager;
    }


    public final MarkerTrack getMarkerTrack() {
        return markerTrack;
    }

    public final Clipboard getClipboard() {
        return clipboard;
    }

    public final Preferences getPreferences() {
        return preferences;
    }

    public final Automation getAutomation() {
        return automation;
    }

    public final Recorder getRecorder() {
        return recorder;
    }

    public final LoopRegion getLoopRegion() {
        return loopRegion;
    }

    public final SceneList getSceneList() {
        return sceneList;
    }

    public final MidiRouter getMidiRouter() {
        return midiRouter;
    }

    public final GroupStore getGroupStore() {
        return groupStore;
    }

    public final Plugins getPlugins() {
        return plugins;
    }

    public final OscController getOscController() {
        return oscController;
    }

    public final Selection getSelection() {
        return selection;
    }

    public final InstrumentStore getInstrumentStore() {
        return instrumentStore;
    }

    public final Browser getBrowser() {
        return browser;
    }

    public final LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * With the default factory, this returns the anonymous Timeline subclass, so a getClass()
     * comparison against Timeline.class does not match. An instanceof Timeline check does match.
     */
    public final Timeline getTimeline() {
        return timeline;
    }

    public final Metronome getMetronome() {
        return metronome;
    }


    public final TempoMap getTempoMap() {
        return tempoMap;
    }

    public final CueMixer getCueMixer() {
        return cueMixer;
    }

    public final EffectRack getEffectRack() {
        return effectRack;
    }

    public final Notifications getNotifications() {
        return notifications;
    }

    public final ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public final SampleBrowser getSampleBrowser() {
        return sampleBrowser;
    }

    public final LayoutOverlay getLayoutOverlay() {
        return layoutOverlay;
    }

    public final Keyboard getKeyboard() {
        return keyboard;
    }

    public final ArrangerView getArrangerView() {
        return arrangerView;
    }

    public final Scales getScales() {
        return scales;
    }

    public final StatusBar getStatusBar() {
        return statusBar;
    }

    public final Tooltips getTooltips() {
        return tooltips;
    }

    public final MediaPool getMediaPool() {
        return mediaPool;
    }

    public final ProjectSettings getProjectSettings() {
        return projectSettings;
    }

    public final Sidebar getSidebar() {
        return sidebar;
    }

    /**
     * Reads the field only. A call made from an init method that runs before audioEngine's step,
     * such as sidebar's, returns null.
     */
    public final AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public final Zoom getZoom() { return zoom; }
    public final Editor getEditor() { return editor; }

    public final ColorPalette getColorPalette() {
        return colorPalette;
    }

    public final Workspace getWorkspace() {
        return workspace;
    }

    public final Shortcuts getShortcuts() {
        return shortcuts;
    }

    public final Macros getMacros() { return macros; }
    public final FileManager getFileManager() { return fileManager; }

    public final SoloAsCueSetting getSoloAsCueSetting() {
        return soloAsCueSetting;
    }

    public final ClipSelection getClipSelection() {
        return clipSelection;
    }

    public final PasteTarget getPasteTarget() {
        return pasteTarget;
    }

    public final DragState getDragState() {
        return dragState;
    }

    public final TransportBar getTransportBar() {
        return transportBar;
    }

    public final TooltipState getTooltipState() {
        return tooltipState;
    }

    public final ExportSettings getExportSettings() {
        return exportSettings;
    }

    public final ImportSettings getImportSettings() {
        return importSettings;
    }

    /**
     * projectIo and projectState are created in that order, so a component that reaches
     * projectState from projectIo's initialize sees null.
     */
    public final ProjectIo getProjectIo() { return projectIo; }
    public final ProjectState getProjectState() { return projectState; }

    public final Hotkeys getHotkeys() {
        return hotkeys;
    }

    public final AutomationLanes getAutomationLanes() {
        return automationLanes;
    }

    public final TrackHeader getTrackHeader() {
        return trackHeader;
    }

    public final PluginWindows getPluginWindows() {
        return pluginWindows;
    }

    public final StatusText getStatusText() { return statusText; }
    public final UndoHistory getUndoHistory() { return undoHistory; }

    public final ClipEditor getClipEditor() {
        return clipEditor;
    }

    public final NoteEditor getNoteEditor() { return noteEditor; }

    public final MixerView getMixerView() {
        return mixerView;
    }

    public final DeviceView getDeviceView() { return deviceView; }
    public final SessionView getSessionView() { return sessionView; }

    public final FileDialogs getFileDialogs() { return fileDialogs; }
    public final PrefsDialog getPrefsDialog() { return prefsDialog; }

    public final AboutDialog getAboutDialog() { return aboutDialog; }
    public final ErrorDialog getErrorDialog() { return errorDialog; }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    public final HelpMenu getHelpMenu() { return helpMenu; }
    /**
     * Returns the UpdateChecker component. The separately created updateCheck field, of type
     * UpdateCheck, is not reachable through this or any other accessor here.
     */
    public final UpdateChecker getUpdateChecker() { return updateChecker; }

    public final LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public final ContextMenu getContextMenu() {
        return contextMenu;
    }

    public final Toolbar getToolbar() { return toolbar; }

    public final Ribbon getRibbon() {
        return ribbon;
    }

    public final DockLayout getDockLayout() {
        return dockLayout;
    }

    public final DockPanels getDockPanels() { return dockPanels; }
    public final Splitter getSplitter() { return splitter; }

    public final FocusManager getFocusManager() { return focusManager; }
    public final Keymap getKeymap() { return keymap; }

    public final Gestures getGestures() { return gestures; }
    public final TouchSupport getTouchSupport() { return touchSupport; }

    public final DisplayScale getDisplayScale() {
        return displayScale;
    }

    /**
     * Getters for components started through setUp in initComponents. Like the others, they return
     * whatever was stored there, or null before that step.
     */
    public final ClipGrid getClipGrid() { return clipGrid; }
    public final Scrollbars getScrollbars() { return scrollbars; }
    public final ZoomLevels getZoomLevels() { return zoomLevels; }
    public final WaveformCache getWaveformCache() { return waveformCache; }
    public final PeakMeter getPeakMeter() { return peakMeter; }
    public final PitchHelper getPitchHelper() { return pitchHelper; }
    public final Tuner getTuner() { return tuner; }
    public final ColorPicker getColorPicker() { return colorPicker; }

    public final FontManager getFontManager() { return fontManager; }
    public final ThemeManager getThemeManager() { return themeManager; }

    public final ResourceLoader getResourceLoader() {
        return resourceLoader;
    }

    public final IconLoader getIconLoader() { return iconLoader; }
    public final KeyBindings getKeyBindings() { return keyBindings; }

    public final Localization getLocalization() {
        return localization;
    }

    public final Accessibility getAccessibility() { return accessibility; }
    public final WindowState getWindowState() { return windowState; }

    public final ScreenSaver getScreenSaver() {
        return screenSaver;
    }

    public final IdleTimer getIdleTimer() { return idleTimer; }
    public final HardwareInfo getHardwareInfo() { return hardwareInfo; }

    public final Telemetry getTelemetry() {
        return telemetry;
    }


    public final CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public final GestureRecognizer getGestureRecognizer() {
        return gestureRecognizer;
    }

    public final Autosave getAutosave() {
        return autosave;
    }

    public final DragAndDrop getDragAndDrop() {
        return dragAndDrop;
    }

    public final Notifier getNotifier() {
        return notifier;
    }

    public final CpuMonitor getCpuMonitor() {
        return cpuMonitor;
    }

    public final MemoryMonitor getMemoryMonitor() { return memoryMonitor; }

    public final DiskMonitor getDiskMonitor() {
        return diskMonitor;
    }

    public final NetworkStatus getNetworkStatus() { return networkStatus; }

    public final LicenseChecker getLicenseChecker() {
        return licenseChecker;
    }

    public final PluginScanner getPluginScanner() {
        return pluginScanner;
    }

    public final AudioDevices getAudioDevices() { return audioDevices; }

    public final MidiDevices getMidiDevices() {
        return midiDevices;
    }

    public final OscDevices getOscDevices() {
        return oscDevices;
    }

    public final CloudSync getCloudSync() { return cloudSync; }

    public final ShareService getShareService() {
        return shareService;
    }

    public final UserProfile getUserProfile() { return userProfile; }
    public final AccountInfo getAccountInfo() { return accountInfo; }

    public final Consent getConsent() { return consent; }

    public final Feedback getFeedback() { return feedback; }

    public final Tutorials getTutorials() {
        return tutorials;
    }

    public final HelpIndex getHelpIndex() {
        return helpIndex;
    }

    public final NewsFeed getNewsFeed() { return newsFeed; }

    public final WelcomeScreen getWelcomeScreen() {
        return welcomeScreen;
    }

    public final StartupTasks getStartupTasks() { return startupTasks; }

    public final RecentFiles getRecentFiles() {
        return recentFiles;
    }

    public final Templates getTemplates() {
        return templates;
    }
    /**
     * Returns the component created between templates and importers. Its setUp ran while importers
     * and exporters were still null.
     */
    public final FileAssociations getFileAssociations() { return fileAssociations; }

    public final Importers getImporters() { return importers; }

    public final Exporters getExporters() { return exporters; }

    public final Renderer getRenderer() { return renderer; }

    public final Previews getPreviews() {
        return previews;
    }

    public final Thumbnails getThumbnails() {
        return thumbnails;
    }

    public final Cache getCache() {
        return cache;
    }

    public final TempFiles getTempFiles() { return tempFiles; }
    public final LockFile getLockFile() {
        return lockFile;
    }

    public final InstanceGuard getInstanceGuard() {
        return instanceGuard;
    }

    public final CrashLog getCrashLog() {
        return crashLog;
    }

    public final Diagnostics getDiagnostics() {
        return diagnostics;
    }

    public final SysInfo getSysInfo() {
        return sysInfo;
    }

    public final Environment getEnvironment() { return environment; }

    public final Profiler getProfiler() {
        return profiler;
    }

    public final DebugOverlay getDebugOverlay() { return debugOverlay; }
    /**
     * Non-null only once initComponents has reached its final step, since watchdog is the last
     * field assigned.
     */
    public final Watchdog getWatchdog() {
        return watchdog;
    }

    // === Factory Methods ===

    protected Session createSession() { return new Session(); }

    /**
     * Factories are called only from initComponents, once per call, in declaration order. An
     * override runs while later fields are still null. For example, getMixer() read inside an
     * overriding createTransport returns null, because mixer is created in the next step.
     */
    protected Transport createTransport() {
        return new Transport();
    }

    /**
     * Every default factory except createTimeline returns a plain new instance from a no-argument
     * constructor. An override that returned one shared object would have that same object passed
     * to addChild on each initComponents call.
     */
    protected Mixer createMixer() { return new Mixer(); }

    protected ClipLauncher createClipLauncher() {
        return new ClipLauncher();
    }

    /**
     * The TrackList built here is started with initTrackList, after clipLauncher's init and before
     * deviceChain exists.
     */
    protected TrackList createTrackList() { return new TrackList(); }

    protected DeviceChain createDeviceChain() {
        return new DeviceChain();
    }

    protected UndoManager createUndoManager() { return new UndoManager(); }

    protected MarkerTrack createMarkerTrack() {
        return new MarkerTrack();
    }

    protected Clipboard createClipboard() { return new Clipboard(); }

    protected Preferences createPreferences() {
        return new Preferences();
    }

    protected Automation createAutomation() { return new Automation(); }

    protected Recorder createRecorder() {
        return new Recorder();
    }

    protected LoopRegion createLoopRegion() { return new LoopRegion(); }

    protected SceneList createSceneList() {
        return new SceneList();
    }

    protected MidiRouter createMidiRouter() { return new MidiRouter(); }

    protected GroupStore createGroupStore() {
        return new GroupStore();
    }

    protected Plugins createPlugins() { return new Plugins(); }

    protected OscController createOscController() {
        return new OscController();
    }

    protected Selection createSelection() { return new Selection(); }

    protected InstrumentStore createInstrumentStore() {
        return new InstrumentStore();
    }

    protected Browser createBrowser() { return new Browser(); }

    protected LayoutManager createLayoutManager() {
        return new LayoutManager();
    }

    /**
     * Returns an instance of an anonymous subclass with an empty body instead of a direct new
     * Timeline(). It has only Timeline's own members, but its runtime class is that anonymous
     * class.
     */
    protected Timeline createTimeline() { return new Timeline() { }; }

    protected Metronome createMetronome() {
        return new Metronome();
    }

    protected TempoMap createTempoMap() { return new TempoMap(); }

    protected CueMixer createCueMixer() {
        return new CueMixer();
    }

    protected EffectRack createEffectRack() { return new EffectRack(); }

    protected Notifications createNotifications() {
        return new Notifications();
    }

    protected ProjectInfo createProjectInfo() { return new ProjectInfo(); }

    protected SampleBrowser createSampleBrowser() {
        return new SampleBrowser();
    }

    protected LayoutOverlay createLayoutOverlay() {
        return new LayoutOverlay();
    }

    protected Keyboard createKeyboard() { return new Keyboard(); }

    protected ArrangerView createArrangerView() {
        return new ArrangerView();
    }

    protected Scales createScales() { return new Scales(); }

    protected StatusBar createStatusBar() {
        return new StatusBar();
    }

    protected Tooltips createTooltips() { return new Tooltips(); }

    protected MediaPool createMediaPool() {
        return new MediaPool();
    }

    protected ProjectSettings createProjectSettings() {
        return new ProjectSettings();
    }

    protected Sidebar createSidebar() { return new Sidebar(); }

    /**
     * An override here decides which engine getAudioEngine returns from this point on. It runs
     * after sidebar has been initialized and before zoom exists.
     */
    protected AudioEngine createAudioEngine() {
        return new AudioEngine();
    }

    protected Zoom createZoom() { return new Zoom(); }

    protected Editor createEditor() { return new Editor(); }

    protected ColorPalette createColorPalette() {
        return new ColorPalette();
    }

    protected Workspace createWorkspace() { return new Workspace(); }

    protected Shortcuts createShortcuts() {
        return new Shortcuts();
    }

    protected Macros createMacros() { return new Macros(); }

    protected FileManager createFileManager() {
        return new FileManager();
    }

    protected SoloAsCueSetting createSoloAsCueSetting() {
        return new SoloAsCueSetting();
    }

    /**
     * Like every factory, called once per initComponents pass. Its result is stored in
     * clipSelection before being attached.
     */
    protected ClipSelection createClipSelection() { return new ClipSelection(); }

    protected PasteTarget createPasteTarget() {
        return new PasteTarget();
    }

    protected DragState createDragState() { return new DragState(); }

    protected TransportBar createTransportBar() {
        return new TransportBar();
    }

    protected TooltipState createTooltipState() { return new TooltipState(); }

    protected ExportSettings createExportSettings() {
        return new ExportSettings();
    }

    protected ImportSettings createImportSettings() { return new ImportSettings(); }

    protected ProjectIo createProjectIo() {
        return new ProjectIo();
    }

    protected ProjectState createProjectState() { return new ProjectState(); }

    protected Hotkeys createHotkeys() { return new Hotkeys(); }

    protected AutomationLanes createAutomationLanes() {
        return new AutomationLanes();
    }

    protected TrackHeader createTrackHeader() { return new TrackHeader(); }

    protected PluginWindows createPluginWindows() {
        return new PluginWindows();
    }

    protected StatusText createStatusText() { return new StatusText(); }

    protected UndoHistory createUndoHistory() {
        return new UndoHistory();
    }

    protected ClipEditor createClipEditor() { return new ClipEditor(); }

    protected NoteEditor createNoteEditor() {
        return new NoteEditor();
    }

    protected MixerView createMixerView() { return new MixerView(); }

    protected DeviceView createDeviceView() {
        return new DeviceView();
    }

    protected SessionView createSessionView() { return new SessionView(); }

    protected FileDialogs createFileDialogs() {
        return new FileDialogs();
    }

    protected PrefsDialog createPrefsDialog() { return new PrefsDialog(); }

    protected AboutDialog createAboutDialog() {
        return new AboutDialog();
    }

    protected ErrorDialog createErrorDialog() { return new ErrorDialog(); }

    protected ProgressBar createProgressBar() {
        return new ProgressBar();
    }

    protected HelpMenu createHelpMenu() { return new HelpMenu(); }

    /**
     * Builds the UpdateChecker held in updateChecker. The unrelated updateCheck field gets its
     * instance from createUpdateCheck.
     */
    protected UpdateChecker createUpdateChecker() {
        return new UpdateChecker();
    }

    protected LicenseInfo createLicenseInfo() { return new LicenseInfo(); }

    protected ContextMenu createContextMenu() {
        return new ContextMenu();
    }

    protected Toolbar createToolbar() { return new Toolbar(); }

    protected Ribbon createRibbon() {
        return new Ribbon();
    }

    protected DockLayout createDockLayout() { return new DockLayout(); }

    protected DockPanels createDockPanels() {
        return new DockPanels();
    }

    protected Splitter createSplitter() { return new Splitter(); }

    protected FocusManager createFocusManager() {
        return new FocusManager();
    }

    protected Keymap createKeymap() { return new Keymap(); }

    protected Gestures createGestures() {
        return new Gestures();
    }

    protected TouchSupport createTouchSupport() { return new TouchSupport(); }

    protected DisplayScale createDisplayScale() {
        return new DisplayScale();
    }

    /**
     * The factory name drops the Get prefix of the GetLoggedInUserCommand type. initComponents
     * calls it under this name and keeps the result only in loggedInUserCommand.
     */
    protected GetLoggedInUserCommand createLoggedInUserCommand() { return new GetLoggedInUserCommand(); }

    protected ClipGrid createClipGrid() { return new ClipGrid(); }

    protected Scrollbars createScrollbars() {
        return new Scrollbars();
    }

    protected ZoomLevels createZoomLevels() {
        return new ZoomLevels();
    }

    protected WaveformCache createWaveformCache() {
        return new WaveformCache();
    }

    protected PeakMeter createPeakMeter() {
        return new PeakMeter();
    }

    protected PitchHelper createPitchHelper() {
        return new PitchHelper();
    }

    protected Tuner createTuner() {
        return new Tuner();
    }

    protected ColorPicker createColorPicker() {
        return new ColorPicker();
    }

    protected FontManager createFontManager() {
        return new FontManager();
    }

    protected ThemeManager createThemeManager() {
        return new ThemeManager();
    }

    protected ResourceLoader createResourceLoader() {
        return new ResourceLoader();
    }

    protected IconLoader createIconLoader() {
        return new IconLoader();
    }

    protected KeyBindings createKeyBindings() {
        return new KeyBindings();
    }

    protected Localization createLocalization() {
        return new Localization();
    }

    protected Accessibility createAccessibility() {
        return new Accessibility();
    }

    protected WindowState createWindowState() {
        return new WindowState();
    }

    protected ScreenSaver createScreenSaver() {
        return new ScreenSaver();
    }

    protected IdleTimer createIdleTimer() {
        return new IdleTimer();
    }

    protected HardwareInfo createHardwareInfo() {
        return new HardwareInfo();
    }

    protected Telemetry createTelemetry() {
        return new Telemetry();
    }

    protected CrashReporter createCrashReporter() {
        return new CrashReporter();
    }

    /**
     * Called from the updateCheck step, well after createUpdateChecker. Overriding one of the two
     * factories has no effect on the other component.
     */
    protected UpdateCheck createUpdateCheck() {
        return new UpdateCheck();
    }

    protected SessionRecovery createSessionRecovery() {
        return new SessionRecovery();
    }

    protected GestureRecognizer createGestureRecognizer() {
        return new GestureRecognizer();
    }

    protected Autosave createAutosave() {
        return new Autosave();
    }

    protected DragAndDrop createDragAndDrop() {
        return new DragAndDrop();
    }

    protected Notifier createNotifier() {
        return new Notifier();
    }

    protected CpuMonitor createCpuMonitor() {
        return new CpuMonitor();
    }

    protected MemoryMonitor createMemoryMonitor() {
        return new MemoryMonitor();
    }

    protected DiskMonitor createDiskMonitor() {
        return new DiskMonitor();
    }

    protected NetworkStatus createNetworkStatus() {
        return new NetworkStatus();
    }

    protected LicenseChecker createLicenseChecker() {
        return new LicenseChecker();
    }

    /**
     * An override runs after licenseChecker has been set up and before audioDevices, midiDevices
     * and oscDevices exist.
     */
    protected PluginScanner createPluginScanner() {
        return new PluginScanner();
    }

    protected AudioDevices createAudioDevices() {
        return new AudioDevices();
    }

    protected MidiDevices createMidiDevices() {
        return new MidiDevices();
    }

    protected OscDevices createOscDevices() {
        return new OscDevices();
    }

    protected CloudSync createCloudSync() {
        return new CloudSync();
    }

    protected ShareService createShareService() {
        return new ShareService();
    }

    protected UserProfile createUserProfile() {
        return new UserProfile();
    }

    protected AccountInfo createAccountInfo() {
        return new AccountInfo();
    }

    protected Consent createConsent() {
        return new Consent();
    }

    protected Feedback createFeedback() {
        return new Feedback();
    }

    protected Tutorials createTutorials() {
        return new Tutorials();
    }

    protected HelpIndex createHelpIndex() {
        return new HelpIndex();
    }

    protected NewsFeed createNewsFeed() {
        return new NewsFeed();
    }

    protected WelcomeScreen createWelcomeScreen() {
        return new WelcomeScreen();
    }

    protected StartupTasks createStartupTasks() {
        return new StartupTasks();
    }

    protected RecentFiles createRecentFiles() {
        return new RecentFiles();
    }

    protected Templates createTemplates() {
        return new Templates();
    }

    protected FileAssociations createFileAssociations() {
        return new FileAssociations();
    }

    protected Importers createImporters() {
        return new Importers();
    }

    protected Exporters createExporters() {
        return new Exporters();
    }

    protected Renderer createRenderer() {
        return new Renderer();
    }

    protected Previews createPreviews() {
        return new Previews();
    }

    protected Thumbnails createThumbnails() {
        return new Thumbnails();
    }

    protected Cache createCache() {
        return new Cache();
    }

    /**
     * Runs after cache has been set up and before lockFile and instanceGuard are created.
     */
    protected TempFiles createTempFiles() {
        return new TempFiles();
    }

    protected LockFile createLockFile() {
        return new LockFile();
    }

    protected InstanceGuard createInstanceGuard() {
        return new InstanceGuard();
    }

    protected CrashLog createCrashLog() {
        return new CrashLog();
    }

    protected Diagnostics createDiagnostics() {
        return new Diagnostics();
    }

    protected SysInfo createSysInfo() {
        return new SysInfo();
    }

    protected Environment createEnvironment() {
        return new Environment();
    }

    protected Profiler createProfiler() {
        return new Profiler();
    }

    protected DebugOverlay createDebugOverlay() {
        return new DebugOverlay();
    }

    /**
     * The last factory initComponents calls. An override here can read every other component
     * through its getter, since all are assigned by then.
     */
    protected Watchdog createWatchdog() {
        return new Watchdog();
    }

    /**
     * Routes main-window creation through createDialogPanel, so the window is a DialogPanel, which
     * the return type shows is a MainWindow subtype. A subclass can change the window by
     * overriding either method, and overriding createDialogPanel alone is enough.
     */
    @Override
    protected com.drarovan.ramona.core.MainWindow createMainWindow() {
        return createDialogPanel();
    }

}
