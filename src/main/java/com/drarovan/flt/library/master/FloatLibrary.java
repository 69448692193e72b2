/*
 * Builds one module named "float_library" that owns a fixed set of component objects, and gives
 * the rest of the program static access to them. create attaches the module to a ModuleTree, first
 * making sure a "metadata" module exists, and then runs initialize. initialize links that metadata
 * module and drives every component through init, postInit and lateInit, each pass visiting the
 * components in the same order. The constructor records the first instance built in a static field
 * and registers each component with the base class. The static getters reach their components
 * through getInstance, so they are meant to be called only after create has constructed the
 * module.
 */
package com.drarovan.flt.library.master;

import com.drarovan.flt.library.metadata.master.MetadataLibrary;
import unnamed.AtomModule;
import unnamed.ModuleTree;

/**
 * Each component is built by its field initializer when a FloatLibrary is constructed, and every
 * field is final, so a module keeps the same component objects for its whole life. Construction
 * only builds and registers the components; they are set up later, when create calls initialize.
 */
public class FloatLibrary extends AtomModule {

    /**
     * The field order here is the order the constructor registers components and the order of all
     * three setup passes in initialize. initialize calls each component by name, so a new
     * component needs its own init, postInit and lateInit lines there, besides a field and a
     * register call. Without those lines it would be registered but never set up.
     */
    private final ClipStore clipStore = new ClipStore();
    private final TrackStore trackStore = new TrackStore();
    private final SceneStore sceneStore = new SceneStore();
    private final DeviceStore deviceStore = new DeviceStore();
    private final Arrangement arrangement = new Arrangement();

    /**
     * Like the fields above, these are built at construction and are registered in the
     * constructor's first block of register calls.
     */
    private final Mixer mixer = new Mixer();
    private final Automation automation = new Automation();
    private final Modulation modulation = new Modulation();
    private final SampleBank sampleBank = new SampleBank();
    private final MidiMapping midiMapping = new MidiMapping();

    /**
     * Built at construction; in initialize their init calls come after those of every field
     * declared above.
     */
    private final Transport transport = new Transport();
    private final TempoMap tempoMap = new TempoMap();
    private final ClipLauncher clipLauncher = new ClipLauncher();

    /**
     * Built at construction and set up in the same relative position in each of the three passes.
     */
    private final GrooveSettings grooveSettings = new GrooveSettings();
    private final NoteEditor noteEditor = new NoteEditor();

    /**
     * Built at construction; these also fall in the constructor's first block of register calls.
     */
    private final AudioPool audioPool = new AudioPool();
    private final PluginRegistry pluginRegistry = new PluginRegistry();

    /**
     * Built at construction; these come just before projectSettings in every pass.
     */
    private final RoutingGraph routingGraph = new RoutingGraph();
    private final UndoHistory undoHistory = new UndoHistory();

    /**
     * projectSettings is the last component registered in the constructor's first block of
     * register calls.
     */
    private final ProjectSettings projectSettings = new ProjectSettings();

    /**
     * From timeSignature on, fields are registered in the constructor's second block of register
     * calls. The break between the two blocks is only a blank line and does not change the order
     * of the calls.
     */
    private final TimeSignature timeSignature = new TimeSignature();
    private final MarkerList markerList = new MarkerList();

    /**
     * Built at construction; their place in the field order is also their place in each setup
     * pass.
     */
    private final Lanes lanes = new Lanes();
    private final GroupTracks groupTracks = new GroupTracks();
    private final ReturnTracks returnTracks = new ReturnTracks();
    private final MasterChannel masterChannel = new MasterChannel();

    /**
     * Built at construction like the rest, and registered and initialized between masterChannel
     * and macroControls.
     */
    private final Soundbank soundbank = new Soundbank();
    private final PresetLibrary presetLibrary = new PresetLibrary();

    /**
     * The remaining fields, down to migrationState, continue the same order. migrationState is
     * registered last and is the last component to run each setup pass.
     */
    private final MacroControls macroControls = new MacroControls();
    private final KeyMappings keyMappings = new KeyMappings();
    private final ColorPalette colorPalette = new ColorPalette();
    private final SceneCatalog sceneCatalog = new SceneCatalog();
    private final TrackFolders trackFolders = new TrackFolders();
    private final WarpMarkers warpMarkers = new WarpMarkers();
    private final FadeCurves fadeCurves = new FadeCurves();
    private final Crossfades crossfades = new Crossfades();
    private final LoopRegions loopRegions = new LoopRegions();
    private final PunchRegions punchRegions = new PunchRegions();
    private final Arpeggiator arpeggiator = new Arpeggiator();
    private final VelocityMap velocityMap = new VelocityMap();
    private final SwingSettings swingSettings = new SwingSettings();
    private final LookupTables lookupTables = new LookupTables();
    private final ExpressionMaps expressionMaps = new ExpressionMaps();
    private final ClipSlots clipSlots = new ClipSlots();
    private final StretchEngine stretchEngine = new StretchEngine();
    private final SampleLoops sampleLoops = new SampleLoops();
    private final TuningTable tuningTable = new TuningTable();
    private final SidechainRoutes sidechainRoutes = new SidechainRoutes();
    private final TagIndex tagIndex = new TagIndex();
    private final ZoneMap zoneMap = new ZoneMap();
    private final ScaleSettings scaleSettings = new ScaleSettings();
    private final ChordLibrary chordLibrary = new ChordLibrary();
    private final AutomationLanes automationLanes = new AutomationLanes();
    private final DeviceChains deviceChains = new DeviceChains();
    private final ParameterBindings parameterBindings = new ParameterBindings();
    private final RecordingSetup recordingSetup = new RecordingSetup();
    private final InputMonitors inputMonitors = new InputMonitors();
    private final OutputBuses outputBuses = new OutputBuses();
    private final FileReferences fileReferences = new FileReferences();
    private final AssetCache assetCache = new AssetCache();
    private final RevisionLog revisionLog = new RevisionLog();
    private final Thumbnails thumbnails = new Thumbnails();
    private final WaveformCache waveformCache = new WaveformCache();
    private final PeakFiles peakFiles = new PeakFiles();
    private final TempoEnvelopes tempoEnvelopes = new TempoEnvelopes();
    private final ProjectNotes projectNotes = new ProjectNotes();
    private final SceneOrder sceneOrder = new SceneOrder();
    private final ChannelStrips channelStrips = new ChannelStrips();
    private final SearchIndex searchIndex = new SearchIndex();
    private final Clock clock = new Clock();
    private final TransportState transportState = new TransportState();
    private final LoopState loopState = new LoopState();
    private final MonitoringState monitoringState = new MonitoringState();
    private final SessionTimer sessionTimer = new SessionTimer();
    private final GridSnap gridSnap = new GridSnap();
    private final ExportQueue exportQueue = new ExportQueue();
    private final ImportQueue importQueue = new ImportQueue();
    private final SyncSource syncSource = new SyncSource();
    private final MidiPorts midiPorts = new MidiPorts();
    private final OscPorts oscPorts = new OscPorts();
    private final LinkPeers linkPeers = new LinkPeers();
    private final Clipboard clipboard = new Clipboard();
    private final SelectionModel selectionModel = new SelectionModel();
    private final DragState dragState = new DragState();
    private final FocusModel focusModel = new FocusModel();
    private final KeyboardFocus keyboardFocus = new KeyboardFocus();
    private final CommandRegistry commandRegistry = new CommandRegistry();
    private final ShortcutMap shortcutMap = new ShortcutMap();
    private final ThemeSettings themeSettings = new ThemeSettings();
    private final UiPreferences uiPreferences = new UiPreferences();
    private final LocaleSettings localeSettings = new LocaleSettings();
    private final LicenseState licenseState = new LicenseState();
    private final UpdateChecker updateChecker = new UpdateChecker();
    private final Telemetry telemetry = new Telemetry();
    private final CrashReporter crashReporter = new CrashReporter();
    private final LogSink logSink = new LogSink();
    private final Diagnostics diagnostics = new Diagnostics();
    private final Benchmark benchmark = new Benchmark();
    private final ProfilerData profilerData = new ProfilerData();
    private final ThreadPool threadPool = new ThreadPool();
    private final TaskQueue taskQueue = new TaskQueue();
    private final EventBus eventBus = new EventBus();
    private final ListenerHub listenerHub = new ListenerHub();
    private final ObserverRegistry observerRegistry = new ObserverRegistry();
    private final PluginHost pluginHost = new PluginHost();
    private final PluginScanner pluginScanner = new PluginScanner();
    private final VstBridge vstBridge = new VstBridge();
    private final AuPlugins auPlugins = new AuPlugins();
    private final DevicePresets devicePresets = new DevicePresets();
    private final DeviceCatalog deviceCatalog = new DeviceCatalog();
    private final HardwareDevices hardwareDevices = new HardwareDevices();
    private final ControllerMaps controllerMaps = new ControllerMaps();
    private final RemoteControls remoteControls = new RemoteControls();
    private final DeviceParameters deviceParameters = new DeviceParameters();
    private final ParameterSmoothing parameterSmoothing = new ParameterSmoothing();
    private final ModulationMatrix modulationMatrix = new ModulationMatrix();
    private final SidechainSettings sidechainSettings = new SidechainSettings();
    private final SpatialSettings spatialSettings = new SpatialSettings();
    private final SurroundSettings surroundSettings = new SurroundSettings();
    private final ExportSettings exportSettings = new ExportSettings();
    private final ImportSettings importSettings = new ImportSettings();
    private final MigrationState migrationState = new MigrationState();

    /**
     * Set by the constructor the first time a FloatLibrary is built, and never reset in this
     * class. isCreated and getInstance read it, and every static getter goes through getInstance.
     */
    private static FloatLibrary instance;

    /**
     * Returns true as soon as any FloatLibrary has been constructed. The constructor sets the
     * field before create calls addModule and initialize, so true does not mean the components
     * have finished their setup passes.
     */
    public static boolean isCreated () {
        return (instance != null);
    }

    /**
     * Expects a non-null parent that has no "float_library" module yet. Both checks are asserts
     * and apply only when assertions are enabled. The metadata module is made first because
     * initialize looks it up by name on the parent.
     */
    public static void create (final ModuleTree parent) {
        assert parent != null;
        // The lookup uses the same string the constructor passes to the base class. With
        // assertions off, a second call is not stopped here. The constructor then leaves the
        // static field on the first module, while the new object still goes through addModule and
        // initialize.
        assert parent.getModule("float_library") == null;

        // MetadataLibrary is created only when the parent has no "metadata" module, so an existing
        // one is reused rather than replaced.
        if (parent.getModule("metadata") == null) {
            MetadataLibrary.create(parent);
        }

        // Constructing sets the static instance if none exists and registers every component, but
        // runs none of their init, postInit or lateInit methods.
        final FloatLibrary tree = new FloatLibrary();

        // Attaching comes before initialize, which reaches the metadata module through getParent()
        // and not through the parent argument.
        parent.addModule(tree);

        // All three setup passes run inside this call, one after another, so create returns only
        // after every component's lateInit has returned. An exception from any of them propagates
        // out of create, because nothing here catches it.
        tree.initialize();
    }

    /**
     * Returns the first FloatLibrary constructed. The asserts catch calls made before create. With
     * assertions disabled, such a call returns null, and each static getter below then throws
     * NullPointerException when it reads its field from that null.
     */
    public static final FloatLibrary getInstance () {
        assert isCreated();
        // This repeats the isCreated check on the same static field, so both asserts pass or fail
        // together.
        assert instance != null;

        // The same object is returned on every call, because the field is assigned only when it is
        // still null.
        return instance;
    }

    /**
     * Private, so within this class only create builds a FloatLibrary. Java runs the field
     * initializers after the super call and before the rest of this body, so every component
     * already exists when the register calls below run.
     */
    private FloatLibrary () {
        // create's assert looks up this same string, "float_library", on the parent before it
        // builds a module.
        super("float_library");

        // Only the first construction sets the static field. A later one leaves it pointing at the
        // earlier module, so the static getters keep returning that earlier module's components.
        if (instance == null) {

            // Assigned before the register calls, so isCreated and getInstance already report a
            // module while registration is still running.
            instance = this;
        }

        // register is inherited from the base class and receives each component here in field
        // order. Registering does not set a component up; that happens only when initialize calls
        // its init, postInit and lateInit.
        register(this.clipStore);
        register(this.trackStore);
        register(this.sceneStore);
        register(this.deviceStore);
        register(this.arrangement);
        register(this.mixer);
        register(this.automation);
        register(this.modulation);
        register(this.sampleBank);
        register(this.midiMapping);
        register(this.transport);
        register(this.tempoMap);
        register(this.clipLauncher);
        register(this.grooveSettings);
        register(this.noteEditor);
        register(this.audioPool);
        register(this.pluginRegistry);
        register(this.routingGraph);
        register(this.undoHistory);
        register(this.projectSettings);

        // Second block of register calls. It continues the field order from timeSignature through
        // migrationState.
        register(this.timeSignature);
        register(this.markerList);
        register(this.lanes);
        register(this.groupTracks);
        register(this.returnTracks);
        register(this.masterChannel);
        register(this.soundbank);
        register(this.presetLibrary);
        register(this.macroControls);
        register(this.keyMappings);
        register(this.colorPalette);
        register(this.sceneCatalog);
        register(this.trackFolders);
        register(this.warpMarkers);
        register(this.fadeCurves);
        register(this.crossfades);
        register(this.loopRegions);
        register(this.punchRegions);
        register(this.arpeggiator);
        register(this.velocityMap);
        register(this.swingSettings);
        register(this.lookupTables);
        register(this.expressionMaps);
        register(this.clipSlots);
        register(this.stretchEngine);
        register(this.sampleLoops);
        register(this.tuningTable);
        register(this.sidechainRoutes);
        register(this.tagIndex);
        register(this.zoneMap);
        register(this.scaleSettings);
        register(this.chordLibrary);
        register(this.automationLanes);
        register(this.deviceChains);
        register(this.parameterBindings);
        register(this.recordingSetup);
        register(this.inputMonitors);
        register(this.outputBuses);
        register(this.fileReferences);
        register(this.assetCache);
        register(this.revisionLog);
        register(this.thumbnails);
        register(this.waveformCache);
        register(this.peakFiles);
        register(this.tempoEnvelopes);
        register(this.projectNotes);
        register(this.sceneOrder);
        register(this.channelStrips);
        register(this.searchIndex);
        register(this.clock);
        register(this.transportState);
        register(this.loopState);
        register(this.monitoringState);
        register(this.sessionTimer);
        register(this.gridSnap);
        register(this.exportQueue);
        register(this.importQueue);
        register(this.syncSource);
        register(this.midiPorts);
        register(this.oscPorts);
        register(this.linkPeers);
        register(this.clipboard);
        register(this.selectionModel);
        register(this.dragState);
        register(this.focusModel);
        register(this.keyboardFocus);
        register(this.commandRegistry);
        register(this.shortcutMap);
        register(this.themeSettings);
        register(this.uiPreferences);
        register(this.localeSettings);
        register(this.licenseState);
        register(this.updateChecker);
        register(this.telemetry);
        register(this.crashReporter);
        register(this.logSink);
        register(this.diagnostics);
        register(this.benchmark);
        register(this.profilerData);
        register(this.threadPool);
        register(this.taskQueue);
        register(this.eventBus);
        register(this.listenerHub);
        register(this.observerRegistry);
        register(this.pluginHost);
        register(this.pluginScanner);
        register(this.vstBridge);
        register(this.auPlugins);
        register(this.devicePresets);
        register(this.deviceCatalog);
        register(this.hardwareDevices);
        register(this.controllerMaps);
        register(this.remoteControls);
        register(this.deviceParameters);
        register(this.parameterSmoothing);
        register(this.modulationMatrix);
        register(this.sidechainSettings);
        register(this.spatialSettings);
        register(this.surroundSettings);
        register(this.exportSettings);
        register(this.importSettings);
        register(this.migrationState);
    }

    // Runs the three setup passes over every component, from clipStore through migrationState.
    private void initialize () {
        // Runs before any component's init, so the metadata module found by name on the parent has
        // already been passed to setMetadata when the first init call starts. create makes sure
        // such a module exists before it builds this one.
        setMetadata(getParent().getModule("metadata"));
        // First pass: each component's init, one at a time, in field order. When a component's
        // init runs, only the components listed before it in this pass have run init. For example,
        // when mixer's init runs, clipStore through arrangement have finished init, but automation
        // has not started.
        clipStore.init();
        trackStore.init();
        sceneStore.init();
        deviceStore.init();
        arrangement.init();
        mixer.init();
        automation.init();
        modulation.init();
        sampleBank.init();
        midiMapping.init();
        transport.init();
        tempoMap.init();
        clipLauncher.init();
        grooveSettings.init();
        noteEditor.init();
        audioPool.init();
        pluginRegistry.init();
        routingGraph.init();
        undoHistory.init();
        projectSettings.init();
        timeSignature.init();
        markerList.init();
        lanes.init();
        groupTracks.init();
        returnTracks.init();
        masterChannel.init();
        soundbank.init();
        presetLibrary.init();
        macroControls.init();
        keyMappings.init();
        colorPalette.init();
        sceneCatalog.init();
        trackFolders.init();
        warpMarkers.init();
        fadeCurves.init();
        crossfades.init();
        loopRegions.init();
        punchRegions.init();
        arpeggiator.init();
        velocityMap.init();
        swingSettings.init();
        lookupTables.init();
        expressionMaps.init();
        clipSlots.init();
        stretchEngine.init();
        sampleLoops.init();
        tuningTable.init();
        sidechainRoutes.init();
        tagIndex.init();
        zoneMap.init();
        scaleSettings.init();
        chordLibrary.init();
        automationLanes.init();
        deviceChains.init();
        parameterBindings.init();
        recordingSetup.init();
        inputMonitors.init();
        outputBuses.init();
        fileReferences.init();
        assetCache.init();
        revisionLog.init();
        thumbnails.init();
        waveformCache.init();
        peakFiles.init();
        tempoEnvelopes.init();
        projectNotes.init();
        sceneOrder.init();
        channelStrips.init();
        searchIndex.init();
        clock.init();
        transportState.init();
        loopState.init();
        monitoringState.init();
        sessionTimer.init();
        gridSnap.init();
        exportQueue.init();
        importQueue.init();
        syncSource.init();
        midiPorts.init();
        oscPorts.init();
        linkPeers.init();
        clipboard.init();
        selectionModel.init();
        dragState.init();
        focusModel.init();
        keyboardFocus.init();
        commandRegistry.init();
        shortcutMap.init();
        themeSettings.init();
        uiPreferences.init();
        localeSettings.init();
        licenseState.init();
        updateChecker.init();
        telemetry.init();
        crashReporter.init();
        logSink.init();
        diagnostics.init();
        benchmark.init();
        profilerData.init();
        threadPool.init();
        taskQueue.init();
        eventBus.init();
        listenerHub.init();
        observerRegistry.init();
        pluginHost.init();
        pluginScanner.init();
        vstBridge.init();
        auPlugins.init();
        devicePresets.init();
        deviceCatalog.init();
        hardwareDevices.init();
        controllerMaps.init();
        remoteControls.init();
        deviceParameters.init();
        parameterSmoothing.init();
        modulationMatrix.init();
        sidechainSettings.init();
        spatialSettings.init();
        surroundSettings.init();
        exportSettings.init();
        importSettings.init();
        // An exception from any call in this method ends the method there. The components after
        // the one that threw, and every later pass, are skipped, and create passes the exception
        // on to its caller.
        migrationState.init();
        // Second pass. It starts only after every init call above has returned, so a postInit can
        // rely on all components from clipStore through migrationState having run init.
        clipStore.postInit();
        // Worked order: when trackStore's postInit runs, clipStore has finished postInit, while
        // sceneStore and everything after it have run init but not yet postInit.
        trackStore.postInit();
        sceneStore.postInit();
        deviceStore.postInit();
        arrangement.postInit();
        mixer.postInit();
        automation.postInit();
        modulation.postInit();
        sampleBank.postInit();
        midiMapping.postInit();
        transport.postInit();
        tempoMap.postInit();
        clipLauncher.postInit();
        grooveSettings.postInit();
        noteEditor.postInit();
        audioPool.postInit();
        pluginRegistry.postInit();
        routingGraph.postInit();
        undoHistory.postInit();
        projectSettings.postInit();
        timeSignature.postInit();
        markerList.postInit();
        lanes.postInit();
        groupTracks.postInit();
        returnTracks.postInit();
        masterChannel.postInit();
        soundbank.postInit();
        presetLibrary.postInit();
        macroControls.postInit();
        keyMappings.postInit();
        colorPalette.postInit();
        sceneCatalog.postInit();
        trackFolders.postInit();
        warpMarkers.postInit();
        fadeCurves.postInit();
        crossfades.postInit();
        loopRegions.postInit();
        punchRegions.postInit();
        arpeggiator.postInit();
        velocityMap.postInit();
        swingSettings.postInit();
        lookupTables.postInit();
        expressionMaps.postInit();
        clipSlots.postInit();
        stretchEngine.postInit();
        sampleLoops.postInit();
        tuningTable.postInit();
        sidechainRoutes.postInit();
        tagIndex.postInit();
        zoneMap.postInit();
        scaleSettings.postInit();
        chordLibrary.postInit();
        automationLanes.postInit();
        deviceChains.postInit();
        parameterBindings.postInit();
        recordingSetup.postInit();
        inputMonitors.postInit();
        outputBuses.postInit();
        fileReferences.postInit();
        assetCache.postInit();
        revisionLog.postInit();
        thumbnails.postInit();
        waveformCache.postInit();
        peakFiles.postInit();
        tempoEnvelopes.postInit();
        projectNotes.postInit();
        sceneOrder.postInit();
        channelStrips.postInit();
        searchIndex.postInit();
        clock.postInit();
        transportState.postInit();
        loopState.postInit();
        monitoringState.postInit();
        sessionTimer.postInit();
        gridSnap.postInit();
        exportQueue.postInit();
        importQueue.postInit();
        syncSource.postInit();
        midiPorts.postInit();
        oscPorts.postInit();
        linkPeers.postInit();
        clipboard.postInit();
        selectionModel.postInit();
        dragState.postInit();
        focusModel.postInit();
        keyboardFocus.postInit();
        commandRegistry.postInit();
        shortcutMap.postInit();
        themeSettings.postInit();
        uiPreferences.postInit();
        localeSettings.postInit();
        licenseState.postInit();
        updateChecker.postInit();
        telemetry.postInit();
        crashReporter.postInit();
        logSink.postInit();
        diagnostics.postInit();
        benchmark.postInit();
        profilerData.postInit();
        threadPool.postInit();
        taskQueue.postInit();
        eventBus.postInit();
        listenerHub.postInit();
        observerRegistry.postInit();
        pluginHost.postInit();
        pluginScanner.postInit();
        vstBridge.postInit();
        auPlugins.postInit();
        devicePresets.postInit();
        deviceCatalog.postInit();
        hardwareDevices.postInit();
        controllerMaps.postInit();
        remoteControls.postInit();
        deviceParameters.postInit();
        parameterSmoothing.postInit();
        modulationMatrix.postInit();
        sidechainSettings.postInit();
        spatialSettings.postInit();
        surroundSettings.postInit();
        exportSettings.postInit();
        importSettings.postInit();
        // When this call returns, every component has run both init and postInit, which is the
        // state the third pass starts from.
        migrationState.postInit();
        // Third pass. It runs after every postInit has returned, and it keeps the order of the
        // first pass: clipStore first, migrationState last.
        clipStore.lateInit();
        // By the same order, trackStore's lateInit runs after every component's postInit and after
        // clipStore's lateInit, but before sceneStore's lateInit.
        trackStore.lateInit();
        sceneStore.lateInit();
        deviceStore.lateInit();
        arrangement.lateInit();
        mixer.lateInit();
        automation.lateInit();
        modulation.lateInit();
        sampleBank.lateInit();
        midiMapping.lateInit();
        transport.lateInit();
        tempoMap.lateInit();
        clipLauncher.lateInit();
        grooveSettings.lateInit();
        noteEditor.lateInit();
        audioPool.lateInit();
        pluginRegistry.lateInit();
        routingGraph.lateInit();
        undoHistory.lateInit();
        projectSettings.lateInit();
        timeSignature.lateInit();
        markerList.lateInit();
        lanes.lateInit();
        groupTracks.lateInit();
        returnTracks.lateInit();
        masterChannel.lateInit();
        soundbank.lateInit();
        presetLibrary.lateInit();
        macroControls.lateInit();
        keyMappings.lateInit();
        colorPalette.lateInit();
        sceneCatalog.lateInit();
        trackFolders.lateInit();
        warpMarkers.lateInit();
        fadeCurves.lateInit();
        crossfades.lateInit();
        loopRegions.lateInit();
        punchRegions.lateInit();
        arpeggiator.lateInit();
        velocityMap.lateInit();
        swingSettings.lateInit();
        lookupTables.lateInit();
        expressionMaps.lateInit();
        clipSlots.lateInit();
        stretchEngine.lateInit();
        sampleLoops.lateInit();
        tuningTable.lateInit();
        sidechainRoutes.lateInit();
        tagIndex.lateInit();
        zoneMap.lateInit();
        scaleSettings.lateInit();
        chordLibrary.lateInit();
        automationLanes.lateInit();
        deviceChains.lateInit();
        parameterBindings.lateInit();
        recordingSetup.lateInit();
        inputMonitors.lateInit();
        outputBuses.lateInit();
        fileReferences.lateInit();
        assetCache.lateInit();
        revisionLog.lateInit();
        thumbnails.lateInit();
        waveformCache.lateInit();
        peakFiles.lateInit();
        tempoEnvelopes.lateInit();
        projectNotes.lateInit();
        sceneOrder.lateInit();
        channelStrips.lateInit();
        searchIndex.lateInit();
        clock.lateInit();
        transportState.lateInit();
        loopState.lateInit();
        monitoringState.lateInit();
        sessionTimer.lateInit();
        gridSnap.lateInit();
        exportQueue.lateInit();
        importQueue.lateInit();
        syncSource.lateInit();
        midiPorts.lateInit();
        oscPorts.lateInit();
        linkPeers.lateInit();
        clipboard.lateInit();
        selectionModel.lateInit();
        dragState.lateInit();
        focusModel.lateInit();
        keyboardFocus.lateInit();
        commandRegistry.lateInit();
        shortcutMap.lateInit();
        themeSettings.lateInit();
        uiPreferences.lateInit();
        localeSettings.lateInit();
        licenseState.lateInit();
        updateChecker.lateInit();
        telemetry.lateInit();
        crashReporter.lateInit();
        logSink.lateInit();
        diagnostics.lateInit();
        benchmark.lateInit();
        profilerData.lateInit();
        threadPool.lateInit();
        taskQueue.lateInit();
        eventBus.lateInit();
        listenerHub.lateInit();
        observerRegistry.lateInit();
        pluginHost.lateInit();
        pluginScanner.lateInit();
        vstBridge.lateInit();
        auPlugins.lateInit();
        devicePresets.lateInit();
        deviceCatalog.lateInit();
        hardwareDevices.lateInit();
        controllerMaps.lateInit();
        remoteControls.lateInit();
        deviceParameters.lateInit();
        parameterSmoothing.lateInit();
        modulationMatrix.lateInit();
        sidechainSettings.lateInit();
        spatialSettings.lateInit();
        surroundSettings.lateInit();
        exportSettings.lateInit();
        importSettings.lateInit();
        // This is the last call of the last pass, so create returns right after it.
        migrationState.lateInit();
    }

    /**
     * Static getters like this one resolve the module through getInstance on every call, rather
     * than keeping their own reference. They return components of the first module constructed and
     * rely on create having run, as getInstance asserts.
     */
    public static ClipStore getClipStore () {
        return getInstance().clipStore;
    }

    /**
     * The result is always the same object for a given module, because the field is final and set
     * once at construction.
     */
    public static TrackStore getTrackStore () {
        return getInstance().trackStore;
    }

    public static SceneStore getSceneStore () {
        return getInstance().sceneStore;
    }

    public static DeviceStore getDeviceStore () {
        return getInstance().deviceStore;
    }

    public static Arrangement getArrangement () {
        return getInstance().arrangement;
    }

    public static Mixer getMixer () {
        return getInstance().mixer;
    }

    public static Automation getAutomation () {
        return getInstance().automation;
    }

    public static Modulation getModulation () {
        return getInstance().modulation;
    }

    public static SampleBank getSampleBank () {
        return getInstance().sampleBank;
    }

    public static MidiMapping getMidiMapping () {
        return getInstance().midiMapping;
    }

    /**
     * Like the other static getters, this returns the component whatever setup pass it has
     * reached. While create is still running initialize, it may hand out a component whose
     * lateInit has not run yet.
     */
    public static Transport getTransport () {
        return getInstance().transport;
    }

    public static TempoMap getTempoMap () {
        return getInstance().tempoMap;
    }

    public static ClipLauncher getClipLauncher () {
        return getInstance().clipLauncher;
    }

    public static GrooveSettings getGrooveSettings () {
        return getInstance().grooveSettings;
    }

    public static NoteEditor getNoteEditor () {
        return getInstance().noteEditor;
    }

    public static AudioPool getAudioPool () {
        return getInstance().audioPool;
    }

    public static PluginRegistry getPluginRegistry () {
        return getInstance().pluginRegistry;
    }

    public static RoutingGraph getRoutingGraph () {
        return getInstance().routingGraph;
    }

    public static UndoHistory getUndoHistory () {
        return getInstance().undoHistory;
    }

    public static ProjectSettings getProjectSettings () {
        return getInstance().projectSettings;
    }

    public static TimeSignature getTimeSignature () {
        return getInstance().timeSignature;
    }

    public static MarkerList getMarkerList () {
        return getInstance().markerList;
    }

    public static Lanes getLanes () {
        return getInstance().lanes;
    }

    public static GroupTracks getGroupTracks () {
        return getInstance().groupTracks;
    }

    public static ReturnTracks getReturnTracks () {
        return getInstance().returnTracks;
    }

    public static MasterChannel getMasterChannel () {
        return getInstance().masterChannel;
    }

    public static Soundbank getSoundbank () {
        return getInstance().soundbank;
    }

    public static PresetLibrary getPresetLibrary () {
        return getInstance().presetLibrary;
    }

    public static MacroControls getMacroControls () {
        return getInstance().macroControls;
    }

    public static KeyMappings getKeyMappings () {
        return getInstance().keyMappings;
    }

    public static ColorPalette getColorPalette () {
        return getInstance().colorPalette;
    }

    public static SceneCatalog getSceneCatalog () {
        return getInstance().sceneCatalog;
    }

    public static TrackFolders getTrackFolders () {
        return getInstance().trackFolders;
    }

    public static WarpMarkers getWarpMarkers () {
        return getInstance().warpMarkers;
    }

    public static FadeCurves getFadeCurves () {
        return getInstance().fadeCurves;
    }

    public static Crossfades getCrossfades () {
        return getInstance().crossfades;
    }

    public static LoopRegions getLoopRegions () {
        return getInstance().loopRegions;
    }

    public static PunchRegions getPunchRegions () {
        return getInstance().punchRegions;
    }

    public static Arpeggiator getArpeggiator () {
        return getInstance().arpeggiator;
    }

    public static VelocityMap getVelocityMap () {
        return getInstance().velocityMap;
    }

    public static SwingSettings getSwingSettings () {
        return getInstance().swingSettings;
    }

    public static LookupTables getLookupTables () {
        return getInstance().lookupTables;
    }

    public static ExpressionMaps getExpressionMaps () {
        return getInstance().expressionMaps;
    }

    public static ClipSlots getClipSlots () {
        return getInstance().clipSlots;
    }

    public static StretchEngine getStretchEngine () {
        return getInstance().stretchEngine;
    }

    public static SampleLoops getSampleLoops () {
        return getInstance().sampleLoops;
    }

    public static TuningTable getTuningTable () {
        return getInstance().tuningTable;
    }

    public static SidechainRoutes getSidechainRoutes () {
        return getInstance().sidechainRoutes;
    }

    public static TagIndex getTagIndex () {
        return getInstance().tagIndex;
    }

    public static ZoneMap getZoneMap () {
        return getInstance().zoneMap;
    }

    public static ScaleSettings getScaleSettings () {
        return getInstance().scaleSettings;
    }

    public static ChordLibrary getChordLibrary () {
        return getInstance().chordLibrary;
    }

    public static AutomationLanes getAutomationLanes () {
        return getInstance().automationLanes;
    }

    public static DeviceChains getDeviceChains () {
        return getInstance().deviceChains;
    }

    public static ParameterBindings getParameterBindings () {
        return getInstance().parameterBindings;
    }

    public static RecordingSetup getRecordingSetup () {
        return getInstance().recordingSetup;
    }

    public static InputMonitors getInputMonitors () {
        return getInstance().inputMonitors;
    }

    public static OutputBuses getOutputBuses () {
        return getInstance().outputBuses;
    }

    public static FileReferences getFileReferences () {
        return getInstance().fileReferences;
    }

    public static AssetCache getAssetCache () {
        return getInstance().assetCache;
    }

    public static RevisionLog getRevisionLog () {
        return getInstance().revisionLog;
    }

    public static Thumbnails getThumbnails () {
        return getInstance().thumbnails;
    }

    public static WaveformCache getWaveformCache () {
        return getInstance().waveformCache;
    }

    public static PeakFiles getPeakFiles () {
        return getInstance().peakFiles;
    }

    public static TempoEnvelopes getTempoEnvelopes () {
        return getInstance().tempoEnvelopes;
    }

    public static ProjectNotes getProjectNotes () {
        return getInstance().projectNotes;
    }

    public static SceneOrder getSceneOrder () {
        return getInstance().sceneOrder;
    }

    public static ChannelStrips getChannelStrips () {
        return getInstance().channelStrips;
    }

    public static SearchIndex getSearchIndex () {
        return getInstance().searchIndex;
    }

    /**
     * Goes through getInstance like the getters above, so before create it fails the same way: an
     * assertion error with assertions on, a NullPointerException with them off.
     */
    public static Clock getClock () {
        return getInstance().clock;
    }

    public static TransportState getTransportState () {
        return getInstance().transportState;
    }

    public static LoopState getLoopState () {
        return getInstance().loopState;
    }

    public static MonitoringState getMonitoringState () {
        return getInstance().monitoringState;
    }

    public static SessionTimer getSessionTimer () {
        return getInstance().sessionTimer;
    }

    public static GridSnap getGridSnap () {
        return getInstance().gridSnap;
    }

    public static ExportQueue getExportQueue () {
        return getInstance().exportQueue;
    }

    public static ImportQueue getImportQueue () {
        return getInstance().importQueue;
    }

    public static SyncSource getSyncSource () {
        return getInstance().syncSource;
    }

    public static MidiPorts getMidiPorts () {
        return getInstance().midiPorts;
    }

    public static OscPorts getOscPorts () {
        return getInstance().oscPorts;
    }

    public static LinkPeers getLinkPeers () {
        return getInstance().linkPeers;
    }

    public static Clipboard getClipboard () {
        return getInstance().clipboard;
    }

    public static SelectionModel getSelectionModel () {
        return getInstance().selectionModel;
    }

    public static DragState getDragState () {
        return getInstance().dragState;
    }

    public static FocusModel getFocusModel () {
        return getInstance().focusModel;
    }

    public static KeyboardFocus getKeyboardFocus () {
        return getInstance().keyboardFocus;
    }

    public static CommandRegistry getCommandRegistry () {
        return getInstance().commandRegistry;
    }

    public static ShortcutMap getShortcutMap () {
        return getInstance().shortcutMap;
    }

    public static ThemeSettings getThemeSettings () {
        return getInstance().themeSettings;
    }

    public static UiPreferences getUiPreferences () {
        return getInstance().uiPreferences;
    }

    public static LocaleSettings getLocaleSettings () {
        return getInstance().localeSettings;
    }

    public static LicenseState getLicenseState () {
        return getInstance().licenseState;
    }

    public static UpdateChecker getUpdateChecker () {
        return getInstance().updateChecker;
    }

    public static Telemetry getTelemetry () {
        return getInstance().telemetry;
    }

    public static CrashReporter getCrashReporter () {
        return getInstance().crashReporter;
    }

    public static LogSink getLogSink () {
        return getInstance().logSink;
    }

    public static Diagnostics getDiagnostics () {
        return getInstance().diagnostics;
    }

    public static Benchmark getBenchmark () {
        return getInstance().benchmark;
    }

    public static ProfilerData getProfilerData () {
        return getInstance().profilerData;
    }

    public static ThreadPool getThreadPool () {
        return getInstance().threadPool;
    }

    public static TaskQueue getTaskQueue () {
        return getInstance().taskQueue;
    }

    public static EventBus getEventBus () {
        return getInstance().eventBus;
    }

    public static ListenerHub getListenerHub () {
        return getInstance().listenerHub;
    }

    public static ObserverRegistry getObserverRegistry () {
        return getInstance().observerRegistry;
    }

    public static PluginHost getPluginHost () {
        return getInstance().pluginHost;
    }

    public static PluginScanner getPluginScanner () {
        return getInstance().pluginScanner;
    }

    public static VstBridge getVstBridge () {
        return getInstance().vstBridge;
    }

    public static AuPlugins getAuPlugins () {
        return getInstance().auPlugins;
    }

    public static DevicePresets getDevicePresets () {
        return getInstance().devicePresets;
    }

    public static DeviceCatalog getDeviceCatalog () {
        return getInstance().deviceCatalog;
    }

    public static HardwareDevices getHardwareDevices () {
        return getInstance().hardwareDevices;
    }

    public static ControllerMaps getControllerMaps () {
        return getInstance().controllerMaps;
    }

    public static RemoteControls getRemoteControls () {
        return getInstance().remoteControls;
    }

    public static DeviceParameters getDeviceParameters () {
        return getInstance().deviceParameters;
    }

    public static ParameterSmoothing getParameterSmoothing () {
        return getInstance().parameterSmoothing;
    }

    public static ModulationMatrix getModulationMatrix () {
        return getInstance().modulationMatrix;
    }

    public static SidechainSettings getSidechainSettings () {
        return getInstance().sidechainSettings;
    }

    public static SpatialSettings getSpatialSettings () {
        return getInstance().spatialSettings;
    }

    public static SurroundSettings getSurroundSettings () {
        return getInstance().surroundSettings;
    }

    /**
     * Last static getter. The two accessors below are instance methods and need a FloatLibrary
     * reference, such as the one getInstance returns.
     */
    public static ExportSettings getExportSettings () {
        return getInstance().exportSettings;
    }

    /**
     * Unlike the static getters, this reads the field of the object it is called on and makes no
     * isCreated check. The result matches what a static lookup would give only when that object is
     * the one held in the static instance field.
     */
    public ImportSettings getImportSettings () {
        return importSettings;
    }

    /**
     * Like getImportSettings, this is reached through an instance. The returned component has been
     * registered, and initialize calls its init, postInit and lateInit.
     */
    public MigrationState getMigrationState () {
        // Returns the field directly, with no call to getInstance, so it works on whichever
        // FloatLibrary the caller holds.
        return migrationState;
    }
}
