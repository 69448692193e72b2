/*
 * Builds one protocol module that owns 96 service objects, adds them to its ProtocolModule base,
 * runs their start-up calls and exposes each one through a static getter. install is the entry
 * point. It constructs the module, whose constructor stores it as the static instance and calls
 * addService for every service. It then adds the module to the registry and runs startServices.
 * startServices copies the owner's context onto the module, then calls initialize, connect and
 * start on every service in declaration order. The static instance is the only shared state, and
 * every getter reads through it, so none of them works before the constructor has run.
 */
package com.drarovan.ramona.protocol;

import unnamed.AftertouchService;
import unnamed.ArmService;
import unnamed.ArpeggiatorService;
import unnamed.AutomationService;
import unnamed.BroadcastService;
import unnamed.BrowserService;
import unnamed.ButtonService;
import unnamed.CalibrationService;
import unnamed.ChannelService;
import unnamed.ChordService;
import unnamed.ChorusService;
import unnamed.ClipService;
import unnamed.ClockService;
import unnamed.CollectionService;
import unnamed.CompressorService;
import unnamed.ContextService;
import unnamed.ControllerService;
import unnamed.CountInService;
import unnamed.CueMixService;
import unnamed.CueService;
import unnamed.CycleService;
import unnamed.DelayService;
import unnamed.DeviceService;
import unnamed.DistortionService;
import unnamed.EditService;
import unnamed.EncoderService;
import unnamed.EnvelopeService;
import unnamed.EqualizerService;
import unnamed.ExporterService;
import unnamed.ExpressionService;
import unnamed.FaderService;
import unnamed.FilterService;
import unnamed.FlangerService;
import unnamed.FocusService;
import unnamed.GainService;
import unnamed.GridService;
import unnamed.GrooveService;
import unnamed.GroupService;
import unnamed.HeadphoneService;
import unnamed.KeyService;
import unnamed.KnobService;
import unnamed.LayerService;
import unnamed.LfoService;
import unnamed.LibraryService;
import unnamed.LoopService;
import unnamed.MacroService;
import unnamed.MappingService;
import unnamed.MarkerService;
import unnamed.MetronomeService;
import unnamed.MidiService;
import unnamed.MixerService;
import unnamed.ModulationService;
import unnamed.ModuleRegistry;
import unnamed.MonitorService;
import unnamed.MuteService;
import unnamed.NoteService;
import unnamed.OscillatorService;
import unnamed.OverdubService;
import unnamed.PadService;
import unnamed.PanService;
import unnamed.ParameterService;
import unnamed.PhaserService;
import unnamed.PluginHostService;
import unnamed.PluginService;
import unnamed.PresetService;
import unnamed.ProjectService;
import unnamed.ProtocolModule;
import unnamed.PunchService;
import unnamed.QuantizeService;
import unnamed.RangeService;
import unnamed.RecordService;
import unnamed.RecorderService;
import unnamed.ReverbService;
import unnamed.RibbonService;
import unnamed.SceneService;
import unnamed.SchedulerService;
import unnamed.SearchService;
import unnamed.SelectionService;
import unnamed.SendService;
import unnamed.SequenceService;
import unnamed.SliderService;
import unnamed.SnapshotService;
import unnamed.SoloService;
import unnamed.SourceService;
import unnamed.StateService;
import unnamed.StepService;
import unnamed.SurfaceService;
import unnamed.SwingService;
import unnamed.TempoService;
import unnamed.TrackService;
import unnamed.TransportService;
import unnamed.TransposeService;
import unnamed.TremoloService;
import unnamed.UndoService;
import unnamed.ValueService;
import unnamed.VelocityService;
import unnamed.VibratoService;
import unnamed.VolumeService;

/**
 * Extends ProtocolModule and uses only three inherited calls: addService, setContext and getOwner.
 * The class adds a fixed set of service fields and a static handle, so other code can reach those
 * services without holding a reference to the module.
 */
public class RamonaProtocol extends ProtocolModule {
  /**
   * Set in the constructor and never assigned anywhere else. The assignment only happens while the
   * field is still null, so once one object exists this keeps pointing at it. It becomes non-null
   * before any service has been added or started, so a non-null value means the object exists, not
   * that its services are running.
   */
  private static RamonaProtocol instance;

  /**
   * Returns true from the constructor's assignment onward, which is before install has called
   * addModule or startServices. A true result is therefore no proof that the services have
   * finished their start phase.
   */
  public static boolean isInitialized() {
    return instance != null;
  }

  /**
   * Creates, registers and starts the module, in that order; the constructor is private, so
   * outside code has no other way to build one. Both checks are Java assert statements and run
   * only when assertions are enabled. With assertions off, a second call builds, registers and
   * starts another module, while the static handle keeps referring to the first one.
   */
  public static void install(ModuleRegistry registry) {
    assert registry != null;
    // This check only matches this module if findModule looks modules up by the name the
    // constructor passes to its base class. The two literals must therefore be changed together.
    assert registry.findModule("ramona_protocol") == null;
    // Constructing the object also fills the static instance and adds all 96 services to the
    // module. It does not run any of their initialize, connect or start methods.
    final RamonaProtocol protocol = new RamonaProtocol();
    // Registration comes before startServices, because startServices begins by reading the context
    // from getOwner(). Keep this order so that the owner lookup happens only after the module is
    // in the registry.
    registry.addModule(protocol);
    // Any exception thrown by a service during start-up propagates out of install. By then the
    // module is already registered and the static instance is already set, so isInitialized
    // reports true even though some services never started.
    protocol.startServices();
  }

  /**
   * Every static getter below goes through this method. With assertions enabled, a call made
   * before the constructor has run fails with an AssertionError. With assertions disabled it
   * returns null, and the getter's field access then throws a NullPointerException.
   */
  public static final RamonaProtocol getInstance() {
    assert isInitialized();
    assert instance != null;
    return instance;
  }

  /**
   * Each service field is final and created by its own initializer. Java runs these initializers
   * after the super call and before the rest of the constructor body. So all 96 objects exist by
   * the time addService is reached, but none exists while the base-class constructor runs. A
   * service constructor that calls a static getter of this class finds instance still null on
   * first construction, because the assignment in the constructor body runs after these
   * initializers.
   */
  private final TransportService transportService = new TransportService();
  private final ClipService clipService = new ClipService();
  private final TrackService trackService = new TrackService();
  private final StateService stateService = new StateService();
  private final SceneService sceneService = new SceneService();
  private final MixerService mixerService = new MixerService();
  private final AutomationService automationService = new AutomationService();
  private final BrowserService browserService = new BrowserService();
  private final ParameterService parameterService = new ParameterService();
  private final EqualizerService equalizerService = new EqualizerService();
  private final MidiService midiService = new MidiService();
  private final RecordService recordService = new RecordService();
  private final CollectionService collectionService = new CollectionService();
  private final MarkerService markerService = new MarkerService();
  private final GroupService groupService = new GroupService();
  private final VelocityService velocityService = new VelocityService();
  private final ChordService chordService = new ChordService();
  private final SurfaceService surfaceService = new SurfaceService();
  private final ChannelService channelService = new ChannelService();
  private final LfoService lfoService = new LfoService();
  private final NoteService noteService = new NoteService();
  private final ClockService clockService = new ClockService();
  private final EditService editService = new EditService();
  private final KeyService keyService = new KeyService();
  private final PluginService pluginService = new PluginService();
  private final CueService cueService = new CueService();
  private final ContextService contextService = new ContextService();
  private final ControllerService controllerService = new ControllerService();
  private final SendService sendService = new SendService();
  private final ValueService valueService = new ValueService();
  private final LayerService layerService = new LayerService();
  private final RangeService rangeService = new RangeService();
  private final SoloService soloService = new SoloService();
  private final MuteService muteService = new MuteService();
  private final ArmService armService = new ArmService();
  private final PanService panService = new PanService();
  private final DelayService delayService = new DelayService();
  private final SliderService sliderService = new SliderService();
  private final KnobService knobService = new KnobService();
  private final ButtonService buttonService = new ButtonService();
  private final PadService padService = new PadService();
  private final StepService stepService = new StepService();
  private final SequenceService sequenceService = new SequenceService();
  private final PluginHostService pluginHostService = new PluginHostService();
  private final TempoService tempoService = new TempoService();
  private final GridService gridService = new GridService();
  private final SwingService swingService = new SwingService();
  private final QuantizeService quantizeService = new QuantizeService();
  private final DeviceService deviceService = new DeviceService();
  private final SchedulerService schedulerService = new SchedulerService();
  private final TransposeService transposeService = new TransposeService();
  private final BroadcastService broadcastService = new BroadcastService();
  private final AftertouchService aftertouchService = new AftertouchService();
  private final RibbonService ribbonService = new RibbonService();
  private final MacroService macroService = new MacroService();
  private final FaderService faderService = new FaderService();
  private final FocusService focusService = new FocusService();
  private final SelectionService selectionService = new SelectionService();
  private final UndoService undoService = new UndoService();
  private final SnapshotService snapshotService = new SnapshotService();
  private final PresetService presetService = new PresetService();
  private final LibraryService libraryService = new LibraryService();
  private final SearchService searchService = new SearchService();
  private final FilterService filterService = new FilterService();
  private final GrooveService grooveService = new GrooveService();
  private final OscillatorService oscillatorService = new OscillatorService();
  private final GainService gainService = new GainService();
  private final SourceService sourceService = new SourceService();
  private final ReverbService reverbService = new ReverbService();
  private final EncoderService encoderService = new EncoderService();
  private final VolumeService volumeService = new VolumeService();
  private final ExporterService exporterService = new ExporterService();
  private final ChorusService chorusService = new ChorusService();
  private final PhaserService phaserService = new PhaserService();
  private final CompressorService compressorService = new CompressorService();
  private final TremoloService tremoloService = new TremoloService();
  private final VibratoService vibratoService = new VibratoService();
  private final ArpeggiatorService arpeggiatorService = new ArpeggiatorService();
  private final CalibrationService calibrationService = new CalibrationService();
  private final DistortionService distortionService = new DistortionService();
  private final MetronomeService metronomeService = new MetronomeService();
  private final CountInService countInService = new CountInService();
  private final PunchService punchService = new PunchService();
  private final CycleService cycleService = new CycleService();
  private final MappingService mappingService = new MappingService();
  private final MonitorService monitorService = new MonitorService();
  private final CueMixService cueMixService = new CueMixService();
  private final HeadphoneService headphoneService = new HeadphoneService();
  private final ProjectService projectService = new ProjectService();
  private final LoopService loopService = new LoopService();
  private final OverdubService overdubService = new OverdubService();
  private final FlangerService flangerService = new FlangerService();
  private final RecorderService recorderService = new RecorderService();
  private final ModulationService modulationService = new ModulationService();
  private final ExpressionService expressionService = new ExpressionService();
  /**
   * The field order sets the order for addService and for each of the three start-up phases. A new
   * service needs a field, an addService call, one call in each phase and a getter. Placing it at
   * the same position in every list keeps those orders matching.
   */
  private final EnvelopeService envelopeService = new EnvelopeService();

  /**
   * Private, so install is the only caller. The constructor records the object as the static
   * instance and adds the services without starting them. setContext and the start-up calls are
   * left to startServices, which install runs only after registration.
   */
  private RamonaProtocol() {
    // Passes the same name that install checks with findModule before construction.
    super("ramona_protocol");
    // Only the first object constructed is stored; a later construction leaves the earlier one in
    // place, so the getters keep returning the first module's services.
    if (instance == null)
      instance = this;

    // Adds the services in the order they are declared, which is also the order startServices
    // uses, so each list can be checked against the field list line by line.
    addService(transportService);
    addService(clipService);
    addService(trackService);
    addService(stateService);
    addService(sceneService);
    addService(mixerService);
    addService(automationService);
    addService(browserService);
    addService(parameterService);
    addService(equalizerService);
    addService(midiService);
    addService(recordService);
    addService(collectionService);
    addService(markerService);
    addService(groupService);
    addService(velocityService);
    addService(chordService);
    addService(surfaceService);
    addService(channelService);
    addService(lfoService);
    addService(noteService);
    addService(clockService);
    addService(editService);
    addService(keyService);
    addService(pluginService);
    addService(cueService);
    addService(contextService);
    addService(controllerService);
    addService(sendService);
    addService(valueService);
    addService(layerService);
    addService(rangeService);
    addService(soloService);
    addService(muteService);
    addService(armService);
    addService(panService);
    addService(delayService);
    addService(sliderService);
    addService(knobService);
    addService(buttonService);
    addService(padService);
    addService(stepService);
    addService(sequenceService);
    addService(pluginHostService);
    addService(tempoService);
    addService(gridService);
    addService(swingService);
    addService(quantizeService);
    addService(deviceService);
    addService(schedulerService);
    addService(transposeService);
    addService(broadcastService);
    addService(aftertouchService);
    addService(ribbonService);
    addService(macroService);
    addService(faderService);
    addService(focusService);
    addService(selectionService);
    addService(undoService);
    addService(snapshotService);
    addService(presetService);
    addService(libraryService);
    addService(searchService);
    addService(filterService);
    addService(grooveService);
    addService(oscillatorService);
    addService(gainService);
    addService(sourceService);
    addService(reverbService);
    addService(encoderService);
    addService(volumeService);
    addService(exporterService);
    addService(chorusService);
    addService(phaserService);
    addService(compressorService);
    addService(tremoloService);
    addService(vibratoService);
    addService(arpeggiatorService);
    addService(calibrationService);
    addService(distortionService);
    addService(metronomeService);
    addService(countInService);
    addService(punchService);
    addService(cycleService);
    addService(mappingService);
    addService(monitorService);
    addService(cueMixService);
    addService(headphoneService);
    addService(projectService);
    addService(loopService);
    addService(overdubService);
    addService(flangerService);
    addService(recorderService);
    addService(modulationService);
    addService(expressionService);
    // When the constructor returns, the module holds all 96 services and none of them has been
    // initialized. They stay that way until install calls startServices.
    addService(envelopeService);
  }

  // Runs the three start-up phases, each over all services before the next begins.
  private void startServices() {
    // This runs before the first initialize call, so the module already has its owner's context
    // when any service is initialized. getOwner() is reached here only after registry.addModule
    // has been called in install.
    setContext(getOwner().getContext());
    // Phase one runs initialize on every service before any connect. During this phase a getter
    // can return a service that has not been initialized yet. For example, while
    // transportService.initialize() runs, envelopeService is still 95 calls away from its own
    // initialize.
    transportService.initialize();
    clipService.initialize();
    trackService.initialize();
    stateService.initialize();
    sceneService.initialize();
    mixerService.initialize();
    automationService.initialize();
    browserService.initialize();
    parameterService.initialize();
    equalizerService.initialize();
    midiService.initialize();
    recordService.initialize();
    collectionService.initialize();
    markerService.initialize();
    groupService.initialize();
    velocityService.initialize();
    chordService.initialize();
    surfaceService.initialize();
    channelService.initialize();
    lfoService.initialize();
    noteService.initialize();
    clockService.initialize();
    editService.initialize();
    keyService.initialize();
    pluginService.initialize();
    cueService.initialize();
    contextService.initialize();
    controllerService.initialize();
    sendService.initialize();
    valueService.initialize();
    layerService.initialize();
    rangeService.initialize();
    soloService.initialize();
    muteService.initialize();
    armService.initialize();
    panService.initialize();
    delayService.initialize();
    sliderService.initialize();
    knobService.initialize();
    buttonService.initialize();
    padService.initialize();
    stepService.initialize();
    sequenceService.initialize();
    pluginHostService.initialize();
    tempoService.initialize();
    gridService.initialize();
    swingService.initialize();
    quantizeService.initialize();
    deviceService.initialize();
    schedulerService.initialize();
    transposeService.initialize();
    broadcastService.initialize();
    aftertouchService.initialize();
    ribbonService.initialize();
    macroService.initialize();
    faderService.initialize();
    focusService.initialize();
    selectionService.initialize();
    undoService.initialize();
    snapshotService.initialize();
    presetService.initialize();
    libraryService.initialize();
    searchService.initialize();
    filterService.initialize();
    grooveService.initialize();
    oscillatorService.initialize();
    gainService.initialize();
    sourceService.initialize();
    reverbService.initialize();
    encoderService.initialize();
    volumeService.initialize();
    exporterService.initialize();
    chorusService.initialize();
    phaserService.initialize();
    compressorService.initialize();
    tremoloService.initialize();
    vibratoService.initialize();
    arpeggiatorService.initialize();
    calibrationService.initialize();
    distortionService.initialize();
    metronomeService.initialize();
    countInService.initialize();
    punchService.initialize();
    cycleService.initialize();
    mappingService.initialize();
    monitorService.initialize();
    cueMixService.initialize();
    headphoneService.initialize();
    projectService.initialize();
    loopService.initialize();
    overdubService.initialize();
    flangerService.initialize();
    recorderService.initialize();
    modulationService.initialize();
    expressionService.initialize();
    // This is the last initialize call. The connect phase begins only after all 96 services,
    // ending with envelopeService, have been initialized.
    envelopeService.initialize();
    // Phase two starts only after every service has been initialized, so a connect call can rely
    // on every other service having had its initialize call. Order still matters within the phase:
    // when tempoService.connect() runs as the 45th call, the 44 services above it are connected
    // and the 51 below it are not.
    transportService.connect();
    clipService.connect();
    trackService.connect();
    stateService.connect();
    sceneService.connect();
    mixerService.connect();
    automationService.connect();
    browserService.connect();
    parameterService.connect();
    equalizerService.connect();
    midiService.connect();
    recordService.connect();
    collectionService.connect();
    markerService.connect();
    groupService.connect();
    velocityService.connect();
    chordService.connect();
    surfaceService.connect();
    channelService.connect();
    lfoService.connect();
    noteService.connect();
    clockService.connect();
    editService.connect();
    keyService.connect();
    pluginService.connect();
    cueService.connect();
    contextService.connect();
    controllerService.connect();
    sendService.connect();
    valueService.connect();
    layerService.connect();
    rangeService.connect();
    soloService.connect();
    muteService.connect();
    armService.connect();
    panService.connect();
    delayService.connect();
    sliderService.connect();
    knobService.connect();
    buttonService.connect();
    padService.connect();
    stepService.connect();
    sequenceService.connect();
    pluginHostService.connect();
    // If this call threw, the calls below it and the whole start phase would be skipped. That
    // would leave 44 services connected, 52 unconnected and none started, and nothing here undoes
    // the connects that already ran.
    tempoService.connect();
    gridService.connect();
    swingService.connect();
    quantizeService.connect();
    deviceService.connect();
    schedulerService.connect();
    transposeService.connect();
    broadcastService.connect();
    aftertouchService.connect();
    ribbonService.connect();
    macroService.connect();
    faderService.connect();
    focusService.connect();
    selectionService.connect();
    undoService.connect();
    snapshotService.connect();
    presetService.connect();
    libraryService.connect();
    searchService.connect();
    filterService.connect();
    grooveService.connect();
    oscillatorService.connect();
    gainService.connect();
    sourceService.connect();
    reverbService.connect();
    encoderService.connect();
    volumeService.connect();
    exporterService.connect();
    chorusService.connect();
    phaserService.connect();
    compressorService.connect();
    tremoloService.connect();
    vibratoService.connect();
    arpeggiatorService.connect();
    calibrationService.connect();
    distortionService.connect();
    metronomeService.connect();
    countInService.connect();
    punchService.connect();
    cycleService.connect();
    mappingService.connect();
    monitorService.connect();
    cueMixService.connect();
    headphoneService.connect();
    projectService.connect();
    loopService.connect();
    overdubService.connect();
    flangerService.connect();
    recorderService.connect();
    modulationService.connect();
    expressionService.connect();
    // This is the last connect call; start begins for transportService only after this returns.
    envelopeService.connect();
    // Phase three runs start in declaration order, once all 96 services are initialized and
    // connected. In all, startServices makes 288 calls, three per service, with no checks between
    // them.
    transportService.start();
    clipService.start();
    trackService.start();
    stateService.start();
    sceneService.start();
    mixerService.start();
    automationService.start();
    browserService.start();
    parameterService.start();
    equalizerService.start();
    midiService.start();
    recordService.start();
    collectionService.start();
    markerService.start();
    groupService.start();
    velocityService.start();
    chordService.start();
    surfaceService.start();
    channelService.start();
    lfoService.start();
    noteService.start();
    clockService.start();
    editService.start();
    keyService.start();
    pluginService.start();
    cueService.start();
    contextService.start();
    controllerService.start();
    sendService.start();
    valueService.start();
    layerService.start();
    rangeService.start();
    soloService.start();
    muteService.start();
    armService.start();
    panService.start();
    delayService.start();
    sliderService.start();
    knobService.start();
    buttonService.start();
    padService.start();
    stepService.start();
    sequenceService.start();
    pluginHostService.start();
    tempoService.start();
    gridService.start();
    swingService.start();
    quantizeService.start();
    deviceService.start();
    schedulerService.start();
    transposeService.start();
    broadcastService.start();
    aftertouchService.start();
    ribbonService.start();
    macroService.start();
    faderService.start();
    focusService.start();
    selectionService.start();
    undoService.start();
    snapshotService.start();
    presetService.start();
    libraryService.start();
    searchService.start();
    filterService.start();
    grooveService.start();
    oscillatorService.start();
    gainService.start();
    sourceService.start();
    reverbService.start();
    encoderService.start();
    volumeService.start();
    exporterService.start();
    chorusService.start();
    phaserService.start();
    compressorService.start();
    tremoloService.start();
    vibratoService.start();
    arpeggiatorService.start();
    calibrationService.start();
    distortionService.start();
    metronomeService.start();
    countInService.start();
    punchService.start();
    cycleService.start();
    mappingService.start();
    monitorService.start();
    cueMixService.start();
    headphoneService.start();
    projectService.start();
    loopService.start();
    overdubService.start();
    flangerService.start();
    recorderService.start();
    modulationService.start();
    expressionService.start();
    // When this returns, startServices and install both return. From then on, every getter returns
    // a service that has passed all three phases.
    envelopeService.start();
  }

  /**
   * Each getter is static and returns the final field of the stored instance. The instance is set
   * only once and the fields are final, so repeated calls return the same service object. The
   * getter does no lazy creation and no state check.
   */
  public static TransportService getTransportService() {
    return getInstance().transportService;
  }

  public static ClipService getClipService() {
    return getInstance().clipService;
  }

  public static TrackService getTrackService() {
    return getInstance().trackService;
  }

  public static StateService getStateService() {
    return getInstance().stateService;
  }

  public static SceneService getSceneService() {
    return getInstance().sceneService;
  }

  public static MixerService getMixerService() {
    return getInstance().mixerService;
  }

  public static AutomationService getAutomationService() {
    return getInstance().automationService;
  }

  public static BrowserService getBrowserService() {
    return getInstance().browserService;
  }

  public static ParameterService getParameterService() {
    return getInstance().parameterService;
  }

  public static EqualizerService getEqualizerService() {
    return getInstance().equalizerService;
  }

  public static MidiService getMidiService() {
    return getInstance().midiService;
  }

  /**
   * Returns recordService, the 12th field, which is a separate object from the recorderService
   * returned by getRecorderService.
   */
  public static RecordService getRecordService() {
    return getInstance().recordService;
  }

  public static CollectionService getCollectionService() {
    return getInstance().collectionService;
  }

  public static MarkerService getMarkerService() {
    return getInstance().markerService;
  }

  public static GroupService getGroupService() {
    return getInstance().groupService;
  }

  public static VelocityService getVelocityService() {
    return getInstance().velocityService;
  }

  public static ChordService getChordService() {
    return getInstance().chordService;
  }

  public static SurfaceService getSurfaceService() {
    return getInstance().surfaceService;
  }

  public static ChannelService getChannelService() {
    return getInstance().channelService;
  }

  public static LfoService getLfoService() {
    return getInstance().lfoService;
  }

  public static NoteService getNoteService() {
    return getInstance().noteService;
  }

  public static ClockService getClockService() {
    return getInstance().clockService;
  }

  public static EditService getEditService() {
    return getInstance().editService;
  }

  public static KeyService getKeyService() {
    return getInstance().keyService;
  }

  /**
   * Returns pluginService, the 25th field, which is a separate object from the pluginHostService
   * returned by getPluginHostService.
   */
  public static PluginService getPluginService() {
    return getInstance().pluginService;
  }

  /**
   * Returns cueService, the 26th field, which is a separate object from the cueMixService returned
   * by getCueMixService.
   */
  public static CueService getCueService() {
    return getInstance().cueService;
  }

  public static ContextService getContextService() {
    return getInstance().contextService;
  }

  public static ControllerService getControllerService() {
    return getInstance().controllerService;
  }

  public static SendService getSendService() {
    return getInstance().sendService;
  }

  public static ValueService getValueService() {
    return getInstance().valueService;
  }

  public static LayerService getLayerService() {
    return getInstance().layerService;
  }

  public static RangeService getRangeService() {
    return getInstance().rangeService;
  }

  public static SoloService getSoloService() {
    return getInstance().soloService;
  }

  public static MuteService getMuteService() {
    return getInstance().muteService;
  }

  public static ArmService getArmService() {
    return getInstance().armService;
  }

  public static PanService getPanService() {
    return getInstance().panService;
  }

  public static DelayService getDelayService() {
    return getInstance().delayService;
  }

  public static SliderService getSliderService() {
    return getInstance().sliderService;
  }

  public static KnobService getKnobService() {
    return getInstance().knobService;
  }

  public static ButtonService getButtonService() {
    return getInstance().buttonService;
  }

  public static PadService getPadService() {
    return getInstance().padService;
  }

  public static StepService getStepService() {
    return getInstance().stepService;
  }

  public static SequenceService getSequenceService() {
    return getInstance().sequenceService;
  }

  /**
   * Returns pluginHostService, the 44th field and a separate object from pluginService. During
   * start-up it reaches each phase one call before tempoService.
   */
  public static PluginHostService getPluginHostService() {
    return getInstance().pluginHostService;
  }

  /**
   * Can be called while start-up is still in progress. tempoService is 45th in every phase, so a
   * service declared earlier that calls this from its own initialize gets an object whose
   * initialize has not yet run.
   */
  public static TempoService getTempoService() {
    return getInstance().tempoService;
  }

  public static GridService getGridService() {
    return getInstance().gridService;
  }

  public static SwingService getSwingService() {
    return getInstance().swingService;
  }

  public static QuantizeService getQuantizeService() {
    return getInstance().quantizeService;
  }

  public static DeviceService getDeviceService() {
    return getInstance().deviceService;
  }

  public static SchedulerService getSchedulerService() {
    return getInstance().schedulerService;
  }

  public static TransposeService getTransposeService() {
    return getInstance().transposeService;
  }

  public static BroadcastService getBroadcastService() {
    return getInstance().broadcastService;
  }

  public static AftertouchService getAftertouchService() {
    return getInstance().aftertouchService;
  }

  public static RibbonService getRibbonService() {
    return getInstance().ribbonService;
  }

  public static MacroService getMacroService() {
    return getInstance().macroService;
  }

  public static FaderService getFaderService() {
    return getInstance().faderService;
  }

  public static FocusService getFocusService() {
    return getInstance().focusService;
  }

  public static SelectionService getSelectionService() {
    return getInstance().selectionService;
  }

  public static UndoService getUndoService() {
    return getInstance().undoService;
  }

  public static SnapshotService getSnapshotService() {
    return getInstance().snapshotService;
  }

  public static PresetService getPresetService() {
    return getInstance().presetService;
  }

  public static LibraryService getLibraryService() {
    return getInstance().libraryService;
  }

  public static SearchService getSearchService() {
    return getInstance().searchService;
  }

  public static FilterService getFilterService() {
    return getInstance().filterService;
  }

  public static GrooveService getGrooveService() {
    return getInstance().grooveService;
  }

  public static OscillatorService getOscillatorService() {
    return getInstance().oscillatorService;
  }

  public static GainService getGainService() {
    return getInstance().gainService;
  }

  public static SourceService getSourceService() {
    return getInstance().sourceService;
  }

  public static ReverbService getReverbService() {
    return getInstance().reverbService;
  }

  public static EncoderService getEncoderService() {
    return getInstance().encoderService;
  }

  public static VolumeService getVolumeService() {
    return getInstance().volumeService;
  }

  public static ExporterService getExporterService() {
    return getInstance().exporterService;
  }

  public static ChorusService getChorusService() {
    return getInstance().chorusService;
  }

  public static PhaserService getPhaserService() {
    return getInstance().phaserService;
  }

  public static CompressorService getCompressorService() {
    return getInstance().compressorService;
  }

  public static TremoloService getTremoloService() {
    return getInstance().tremoloService;
  }

  public static VibratoService getVibratoService() {
    return getInstance().vibratoService;
  }

  public static ArpeggiatorService getArpeggiatorService() {
    return getInstance().arpeggiatorService;
  }

  public static CalibrationService getCalibrationService() {
    return getInstance().calibrationService;
  }

  public static DistortionService getDistortionService() {
    return getInstance().distortionService;
  }

  public static MetronomeService getMetronomeService() {
    return getInstance().metronomeService;
  }

  public static CountInService getCountInService() {
    return getInstance().countInService;
  }

  public static PunchService getPunchService() {
    return getInstance().punchService;
  }

  public static CycleService getCycleService() {
    return getInstance().cycleService;
  }

  public static MappingService getMappingService() {
    return getInstance().mappingService;
  }

  public static MonitorService getMonitorService() {
    return getInstance().monitorService;
  }

  /**
   * Returns cueMixService, the 87th field and a separate object from cueService. Its calls in each
   * phase come 61 calls after cueService's.
   */
  public static CueMixService getCueMixService() {
    return getInstance().cueMixService;
  }

  public static HeadphoneService getHeadphoneService() {
    return getInstance().headphoneService;
  }

  public static ProjectService getProjectService() {
    return getInstance().projectService;
  }

  public static LoopService getLoopService() {
    return getInstance().loopService;
  }

  public static OverdubService getOverdubService() {
    return getInstance().overdubService;
  }

  public static FlangerService getFlangerService() {
    return getInstance().flangerService;
  }

  /**
   * Returns recorderService, the 93rd field and a separate object from recordService. It is
   * started 81 calls after recordService in the start phase.
   */
  public static RecorderService getRecorderService() {
    return getInstance().recorderService;
  }

  public static ModulationService getModulationService() {
    return getInstance().modulationService;
  }

  public static ExpressionService getExpressionService() {
    return getInstance().expressionService;
  }

  /**
   * This is the last of the 96 getters, one per service field. envelopeService is 96th in every
   * phase, so it is the final service to be initialized, connected and started.
   */
  public static EnvelopeService getEnvelopeService() {
    return getInstance().envelopeService;
  }
}
