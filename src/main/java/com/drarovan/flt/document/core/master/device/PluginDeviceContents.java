/*
 * Builds the tree of child parts for a plugin device: createChildren first lets the superclass
 * create its children, then for each part in field order calls a protected factory, stores the
 * result in a field, attaches it with addChild and runs that part's own set-up call. initialize
 * separately adds the shared default contents from ServiceRegistry2. The final getters expose the
 * stored parts, so they return null until createChildren has run. getContext hands out a context
 * built by createContext, a PluginContext unless a subclass overrides it, which is the type
 * PluginVendorProperty casts its contexts to.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.KeysRef;
import unnamed.ServiceRegistry2;

/**
 * Extends KeysRef, so addChild, initialize, createChildren and initChildren come from that
 * hierarchy; this class fills them with its device parts.
 */
public class PluginDeviceContents extends KeysRef {
    /**
     * Each field below is set only in createChildren, and the fields are declared in the same
     * order in which the parts are built, attached, exposed by the getters and made by the
     * factories.
     */
    private ParameterBank parameterBank;
    private ModulatorList modulatorList;
    private MacroSection macroSection;
    private EnvelopeSet envelopeSet;
    private KeyboardMap keyboardMap;
    private PresetBrowser presetBrowser;
    private NoteRouter noteRouter;
    private SignalGraph signalGraph;
    private ChainLayout chainLayout;
    private ClipSlots clipSlots;
    private ColorScheme colorScheme;
    private ScaleTable scaleTable;
    private TempoTrack tempoTrack;
    private WarpMarkers warpMarkers;
    private SidechainBus sidechainBus;
    private ParamMapper paramMapper;
    private AutomationLanes automationLanes;
    /**
     * Set up through onCreate rather than init; its accessors read and write vendor data on a
     * PluginContext.
     */
    private PluginVendorProperty pluginVendorProperty;
    private SnapGrid snapGrid;
    private ModulationMatrix modulationMatrix;
    private ReverbTail reverbTail;
    private FilterBank filterBank;
    private PluginDeviceState pluginDeviceState;
    private OscillatorPool oscillatorPool;
    private ChorusUnit chorusUnit;
    private DelayLine delayLine;
    private LimiterStage limiterStage;
    private GainStaging gainStaging;
    private PanLaw panLaw;
    private MeterBridge meterBridge;
    private ThrottleGate throttleGate;
    private ClockDivider clockDivider;
    private Quantizer quantizer;
    private PluginProcessingDelay pluginProcessingDelay;
    private VoiceAllocator voiceAllocator;
    private UnisonSpread unisonSpread;
    private ArpSequencer arpSequencer;
    private GlideCurve glideCurve;
    private TransposeMap transposeMap;
    private VelocityCurve velocityCurve;
    private ChokeGroup chokeGroup;
    private SampleZone sampleZone;
    private LoopRegion loopRegion;
    private TuningTable tuningTable;
    private HarmonicBank harmonicBank;
    private WaveformView waveformView;
    /**
     * This field and those after it hold parts whose set-up in createChildren is their own
     * createChildren call, not an init-style method.
     */
    private BrowserLinks browserLinks;
    private AudioRouting audioRouting;
    private MidiRouting midiRouting;
    private ClipLauncher clipLauncher;
    private StepSequencer stepSequencer;
    private ModRouting modRouting;
    private FadeCurve fadeCurve;
    private GrooveTemplate grooveTemplate;
    private TrackGroup trackGroup;
    private SavePluginStateCommand savePluginStateCommand;
    private MarkerTrack markerTrack;
    private ResampleUnit resampleUnit;
    private CrossfadeBus crossfadeBus;
    private LatencyComp latencyComp;
    private PitchBend pitchBend;
    private PanMatrix panMatrix;
    private GateEnvelope gateEnvelope;
    private SpectrumView spectrumView;
    private FormantShift formantShift;
    private ReverseBuffer reverseBuffer;
    private StretchEngine stretchEngine;
    private DelayCompensation delayCompensation;
    private BypassRouter bypassRouter;
    private SendMatrix sendMatrix;
    private ReturnChannel returnChannel;
    private PluginWindow pluginWindow;
    private ParamCurve paramCurve;
    private TimbreMorph timbreMorph;
    private FoldbackMix foldbackMix;
    private WidthControl widthControl;
    private SaturationStage saturationStage;
    private ToneFilter toneFilter;
    private ExportBounce exportBounce;
    private FreezeState freezeState;
    private UndoHistory undoHistory;

    /**
     * Passes only the fixed id and number to KeysRef; no part is created here, so every field
     * stays null.
     */
    public PluginDeviceContents() {
        super("plugin_device_contents", 423);
    }

    /**
     * Adds the object from ServiceRegistry2.getDefaultContents as a child; it is not stored in a
     * field, so no getter returns it.
     */
    @Override
    public void initialize() {
        addChild(ServiceRegistry2.getDefaultContents());
    }

    /**
     * Builds each part in a fixed sequence: create through the factory, store in the field,
     * addChild, then the part's set-up call. Because each set-up call runs before the next part
     * exists, the getters of all later parts still return null during it; for example, while
     * parameterBank.init runs, getModulatorList returns null. Calling this a second time replaces
     * every field with a new instance and calls addChild again for each.
     */
    @Override
    public void createChildren() {
        // The superclass creates its children before any part here is built, so every addChild
        // below comes after them.
        super.createChildren();
        // A null from a factory reaches addChild and then the set-up call, which throws
        // NullPointerException at the latest.
        this.parameterBank = this.createParameterBank();
        addChild(this.parameterBank);
        // Runs right after addChild, so the part is already attached when init executes; the same
        // add-then-set-up order holds for every part below.
        this.parameterBank.init();
        // Created only after parameterBank.init has returned, so getParameterBank already returns
        // it here and during modulatorList.init.
        this.modulatorList = this.createModulatorList();
        addChild(this.modulatorList);
        this.modulatorList.init();
        this.macroSection = this.createMacroSection();
        addChild(this.macroSection);
        this.macroSection.init();
        this.envelopeSet = this.createEnvelopeSet();
        addChild(this.envelopeSet);
        this.envelopeSet.init();
        // keyboardMap is brought up with reset(), one of three parts set up that way instead of
        // init.
        this.keyboardMap = this.createKeyboardMap();
        addChild(this.keyboardMap);
        this.keyboardMap.reset();
        // presetBrowser uses initDefaults; the same call serves tempoTrack, pluginDeviceState,
        // chorusUnit, delayLine, voiceAllocator, chokeGroup, sampleZone, loopRegion, tuningTable
        // and harmonicBank.
        this.presetBrowser = this.createPresetBrowser();
        addChild(this.presetBrowser);
        this.presetBrowser.initDefaults();
        this.noteRouter = this.createNoteRouter();
        addChild(this.noteRouter);
        this.noteRouter.init();
        this.signalGraph = this.createSignalGraph();
        addChild(this.signalGraph);
        this.signalGraph.init();
        this.chainLayout = this.createChainLayout();
        addChild(this.chainLayout);
        this.chainLayout.init();
        this.clipSlots = this.createClipSlots();
        addChild(this.clipSlots);
        this.clipSlots.init();
        this.colorScheme = this.createColorScheme();
        addChild(this.colorScheme);
        this.colorScheme.init();
        this.scaleTable = this.createScaleTable();
        addChild(this.scaleTable);
        this.scaleTable.init();
        this.tempoTrack = this.createTempoTrack();
        addChild(this.tempoTrack);
        this.tempoTrack.initDefaults();
        this.warpMarkers = this.createWarpMarkers();
        addChild(this.warpMarkers);
        this.warpMarkers.init();
        this.sidechainBus = this.createSidechainBus();
        addChild(this.sidechainBus);
        this.sidechainBus.init();
        this.paramMapper = this.createParamMapper();
        addChild(this.paramMapper);
        this.paramMapper.init();
        this.automationLanes = this.createAutomationLanes();
        addChild(this.automationLanes);
        this.automationLanes.init();
        // onCreate has an empty body in PluginVendorProperty, so this step changes nothing unless
        // createPluginVendorProperty returns a subclass that overrides it.
        this.pluginVendorProperty = this.createPluginVendorProperty();
        addChild(this.pluginVendorProperty);
        this.pluginVendorProperty.onCreate();
        // Parts from here on can reach the vendor property through getPluginVendorProperty during
        // their own set-up, since it is stored and attached before them.
        this.snapGrid = this.createSnapGrid();
        addChild(this.snapGrid);
        this.snapGrid.init();
        this.modulationMatrix = this.createModulationMatrix();
        addChild(this.modulationMatrix);
        this.modulationMatrix.init();
        this.reverbTail = this.createReverbTail();
        addChild(this.reverbTail);
        this.reverbTail.init();
        this.filterBank = this.createFilterBank();
        addChild(this.filterBank);
        this.filterBank.init();
        this.pluginDeviceState = this.createPluginDeviceState();
        addChild(this.pluginDeviceState);
        this.pluginDeviceState.initDefaults();
        this.oscillatorPool = this.createOscillatorPool();
        addChild(this.oscillatorPool);
        this.oscillatorPool.init();
        this.chorusUnit = this.createChorusUnit();
        addChild(this.chorusUnit);
        this.chorusUnit.initDefaults();
        this.delayLine = this.createDelayLine();
        addChild(this.delayLine);
        this.delayLine.initDefaults();
        // limiterStage and gainStaging, built next, are the other two parts brought up with
        // reset().
        this.limiterStage = this.createLimiterStage();
        addChild(this.limiterStage);
        this.limiterStage.reset();
        this.gainStaging = this.createGainStaging();
        addChild(this.gainStaging);
        this.gainStaging.reset();
        this.panLaw = this.createPanLaw();
        addChild(this.panLaw);
        this.panLaw.init();
        this.meterBridge = this.createMeterBridge();
        addChild(this.meterBridge);
        this.meterBridge.init();
        this.throttleGate = this.createThrottleGate();
        addChild(this.throttleGate);
        this.throttleGate.init();
        this.clockDivider = this.createClockDivider();
        addChild(this.clockDivider);
        this.clockDivider.init();
        this.quantizer = this.createQuantizer();
        addChild(this.quantizer);
        this.quantizer.init();
        this.pluginProcessingDelay = this.createPluginProcessingDelay();
        addChild(this.pluginProcessingDelay);
        this.pluginProcessingDelay.init();
        this.voiceAllocator = this.createVoiceAllocator();
        addChild(this.voiceAllocator);
        this.voiceAllocator.initDefaults();
        this.unisonSpread = this.createUnisonSpread();
        addChild(this.unisonSpread);
        this.unisonSpread.init();
        this.arpSequencer = this.createArpSequencer();
        addChild(this.arpSequencer);
        this.arpSequencer.init();
        this.glideCurve = this.createGlideCurve();
        addChild(this.glideCurve);
        this.glideCurve.init();
        this.transposeMap = this.createTransposeMap();
        addChild(this.transposeMap);
        this.transposeMap.init();
        this.velocityCurve = this.createVelocityCurve();
        addChild(this.velocityCurve);
        this.velocityCurve.init();
        this.chokeGroup = this.createChokeGroup();
        addChild(this.chokeGroup);
        this.chokeGroup.initDefaults();
        this.sampleZone = this.createSampleZone();
        addChild(this.sampleZone);
        this.sampleZone.initDefaults();
        this.loopRegion = this.createLoopRegion();
        addChild(this.loopRegion);
        this.loopRegion.initDefaults();
        this.tuningTable = this.createTuningTable();
        addChild(this.tuningTable);
        this.tuningTable.initDefaults();
        this.harmonicBank = this.createHarmonicBank();
        addChild(this.harmonicBank);
        this.harmonicBank.initDefaults();
        // waveformView is the last part set up with init; every part after it runs its own
        // createChildren instead.
        this.waveformView = this.createWaveformView();
        addChild(this.waveformView);
        this.waveformView.init();
        // From browserLinks on, each part has its createChildren run right after being attached,
        // so whatever that call creates exists before the next sibling is built.
        this.browserLinks = this.createBrowserLinks();
        addChild(this.browserLinks);
        this.browserLinks.createChildren();
        // Its createChildren starts only after browserLinks.createChildren has returned, so the
        // work of the two calls never interleaves.
        this.audioRouting = this.createAudioRouting();
        addChild(this.audioRouting);
        this.audioRouting.createChildren();
        this.midiRouting = this.createMidiRouting();
        addChild(this.midiRouting);
        this.midiRouting.createChildren();
        this.clipLauncher = this.createClipLauncher();
        addChild(this.clipLauncher);
        this.clipLauncher.createChildren();
        this.stepSequencer = this.createStepSequencer();
        addChild(this.stepSequencer);
        this.stepSequencer.createChildren();
        this.modRouting = this.createModRouting();
        addChild(this.modRouting);
        this.modRouting.createChildren();
        this.fadeCurve = this.createFadeCurve();
        addChild(this.fadeCurve);
        this.fadeCurve.createChildren();
        this.grooveTemplate = this.createGrooveTemplate();
        addChild(this.grooveTemplate);
        this.grooveTemplate.createChildren();
        this.trackGroup = this.createTrackGroup();
        addChild(this.trackGroup);
        this.trackGroup.createChildren();
        // savePluginStateCommand goes through the same create, add and createChildren sequence as
        // its neighbours, so getSavePluginStateCommand returns it like any other part.
        this.savePluginStateCommand = this.createSavePluginStateCommand();
        addChild(this.savePluginStateCommand);
        this.savePluginStateCommand.createChildren();
        this.markerTrack = this.createMarkerTrack();
        addChild(this.markerTrack);
        this.markerTrack.createChildren();
        this.resampleUnit = this.createResampleUnit();
        addChild(this.resampleUnit);
        this.resampleUnit.createChildren();
        this.crossfadeBus = this.createCrossfadeBus();
        addChild(this.crossfadeBus);
        this.crossfadeBus.createChildren();
        this.latencyComp = this.createLatencyComp();
        addChild(this.latencyComp);
        this.latencyComp.createChildren();
        this.pitchBend = this.createPitchBend();
        addChild(this.pitchBend);
        this.pitchBend.createChildren();
        this.panMatrix = this.createPanMatrix();
        addChild(this.panMatrix);
        this.panMatrix.createChildren();
        this.gateEnvelope = this.createGateEnvelope();
        addChild(this.gateEnvelope);
        this.gateEnvelope.createChildren();
        this.spectrumView = this.createSpectrumView();
        addChild(this.spectrumView);
        this.spectrumView.createChildren();
        this.formantShift = this.createFormantShift();
        addChild(this.formantShift);
        this.formantShift.createChildren();
        this.reverseBuffer = this.createReverseBuffer();
        addChild(this.reverseBuffer);
        this.reverseBuffer.createChildren();
        this.stretchEngine = this.createStretchEngine();
        addChild(this.stretchEngine);
        this.stretchEngine.createChildren();
        this.delayCompensation = this.createDelayCompensation();
        addChild(this.delayCompensation);
        this.delayCompensation.createChildren();
        this.bypassRouter = this.createBypassRouter();
        addChild(this.bypassRouter);
        this.bypassRouter.createChildren();
        this.sendMatrix = this.createSendMatrix();
        addChild(this.sendMatrix);
        this.sendMatrix.createChildren();
        this.returnChannel = this.createReturnChannel();
        addChild(this.returnChannel);
        this.returnChannel.createChildren();
        this.pluginWindow = this.createPluginWindow();
        addChild(this.pluginWindow);
        this.pluginWindow.createChildren();
        this.paramCurve = this.createParamCurve();
        addChild(this.paramCurve);
        this.paramCurve.createChildren();
        this.timbreMorph = this.createTimbreMorph();
        addChild(this.timbreMorph);
        this.timbreMorph.createChildren();
        this.foldbackMix = this.createFoldbackMix();
        addChild(this.foldbackMix);
        this.foldbackMix.createChildren();
        this.widthControl = this.createWidthControl();
        addChild(this.widthControl);
        this.widthControl.createChildren();
        this.saturationStage = this.createSaturationStage();
        addChild(this.saturationStage);
        this.saturationStage.createChildren();
        this.toneFilter = this.createToneFilter();
        addChild(this.toneFilter);
        this.toneFilter.createChildren();
        this.exportBounce = this.createExportBounce();
        addChild(this.exportBounce);
        this.exportBounce.createChildren();
        this.freezeState = this.createFreezeState();
        addChild(this.freezeState);
        this.freezeState.createChildren();
        // undoHistory is the last part; once its createChildren returns, every getter returns a
        // non-null part as long as no factory returned null.
        this.undoHistory = this.createUndoHistory();
        addChild(this.undoHistory);
        this.undoHistory.createChildren();
    }

    /**
     * Adds nothing beyond the superclass and does not touch the parts built in createChildren; it
     * stays as an override point.
     */
    @Override
    public void initChildren() {
        super.initChildren();
    }

    /**
     * Factory for the object getContext returns; the PluginContext return type keeps every
     * override compatible with the casts in PluginVendorProperty.
     */
    protected PluginContext createContext() {
        return new PluginContext();
    }

    /**
     * Always false, so this contents type is reported as concrete to callers of isAbstract.
     */
    @Override
    public boolean isAbstract() {
        return false;
    }

    /**
     * Returns device, not the plugin_device_contents id passed to the constructor.
     */
    @Override
    public String getName() {
        return "device";
    }

    /**
     * The getters are final, so a subclass can change which instance is built only through the
     * create methods; each getter returns null before createChildren.
     */
    public final ParameterBank getParameterBank() {
        return this.parameterBank;
    }

    public final ModulatorList getModulatorList() {
        return this.modulatorList;
    }

    public final MacroSection getMacroSection() {
        return this.macroSection;
    }

    public final EnvelopeSet getEnvelopeSet() {
        return this.envelopeSet;
    }

    /**
     * Returns the part that createChildren brought up with reset(), or null before that.
     */
    public final KeyboardMap getKeyboardMap() {
        return this.keyboardMap;
    }

    public final PresetBrowser getPresetBrowser() {
        return this.presetBrowser;
    }

    public final NoteRouter getNoteRouter() {
        return this.noteRouter;
    }

    public final SignalGraph getSignalGraph() {
        return this.signalGraph;
    }

    public final ChainLayout getChainLayout() {
        return this.chainLayout;
    }

    public final ClipSlots getClipSlots() {
        return this.clipSlots;
    }

    public final ColorScheme getColorScheme() {
        return this.colorScheme;
    }

    public final ScaleTable getScaleTable() {
        return this.scaleTable;
    }

    public final TempoTrack getTempoTrack() {
        return this.tempoTrack;
    }

    public final WarpMarkers getWarpMarkers() {
        return this.warpMarkers;
    }

    public final SidechainBus getSidechainBus() {
        return this.sidechainBus;
    }

    public final ParamMapper getParamMapper() {
        return this.paramMapper;
    }

    public final AutomationLanes getAutomationLanes() {
        return this.automationLanes;
    }

    /**
     * Callers pass a ChangeContext to each accessor of the returned property, and it has to be a
     * PluginContext, such as one built by createContext.
     */
    public final PluginVendorProperty getPluginVendorProperty() {
        return this.pluginVendorProperty;
    }

    public final SnapGrid getSnapGrid() {
        return this.snapGrid;
    }

    public final ModulationMatrix getModulationMatrix() {
        return this.modulationMatrix;
    }

    public final ReverbTail getReverbTail() {
        return this.reverbTail;
    }

    public final FilterBank getFilterBank() {
        return this.filterBank;
    }

    /**
     * Returns the same instance on every call until createChildren runs again and replaces it, so
     * a reference held by a caller goes stale after such a rerun.
     */
    public final PluginDeviceState getPluginDeviceState() {
        return this.pluginDeviceState;
    }

    public final OscillatorPool getOscillatorPool() {
        return this.oscillatorPool;
    }

    public final ChorusUnit getChorusUnit() {
        return this.chorusUnit;
    }

    public final DelayLine getDelayLine() {
        return this.delayLine;
    }

    public final LimiterStage getLimiterStage() {
        return this.limiterStage;
    }

    public final GainStaging getGainStaging() {
        return this.gainStaging;
    }

    public final PanLaw getPanLaw() {
        return this.panLaw;
    }

    public final MeterBridge getMeterBridge() {
        return this.meterBridge;
    }

    public final ThrottleGate getThrottleGate() {
        return this.throttleGate;
    }

    public final ClockDivider getClockDivider() {
        return this.clockDivider;
    }

    public final Quantizer getQuantizer() {
        return this.quantizer;
    }

    public final PluginProcessingDelay getPluginProcessingDelay() {
        return this.pluginProcessingDelay;
    }

    public final VoiceAllocator getVoiceAllocator() {
        return this.voiceAllocator;
    }

    public final UnisonSpread getUnisonSpread() {
        return this.unisonSpread;
    }

    public final ArpSequencer getArpSequencer() {
        return this.arpSequencer;
    }

    public final GlideCurve getGlideCurve() {
        return this.glideCurve;
    }

    public final TransposeMap getTransposeMap() {
        return this.transposeMap;
    }

    public final VelocityCurve getVelocityCurve() {
        return this.velocityCurve;
    }

    public final ChokeGroup getChokeGroup() {
        return this.chokeGroup;
    }

    public final SampleZone getSampleZone() {
        return this.sampleZone;
    }

    public final LoopRegion getLoopRegion() {
        return this.loopRegion;
    }

    public final TuningTable getTuningTable() {
        return this.tuningTable;
    }

    public final HarmonicBank getHarmonicBank() {
        return this.harmonicBank;
    }

    public final WaveformView getWaveformView() {
        return this.waveformView;
    }

    /**
     * Returns the first of the parts whose own createChildren ran during set-up.
     */
    public final BrowserLinks getBrowserLinks() {
        return this.browserLinks;
    }

    public final AudioRouting getAudioRouting() {
        return this.audioRouting;
    }

    public final MidiRouting getMidiRouting() {
        return this.midiRouting;
    }

    public final ClipLauncher getClipLauncher() {
        return this.clipLauncher;
    }

    public final StepSequencer getStepSequencer() {
        return this.stepSequencer;
    }

    public final ModRouting getModRouting() {
        return this.modRouting;
    }

    public final FadeCurve getFadeCurve() {
        return this.fadeCurve;
    }

    public final GrooveTemplate getGrooveTemplate() {
        return this.grooveTemplate;
    }

    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    /**
     * Returns the part exactly like the other getters; nothing sets this field outside
     * createChildren.
     */
    public final SavePluginStateCommand getSavePluginStateCommand() {
        return this.savePluginStateCommand;
    }

    public final MarkerTrack getMarkerTrack() {
        return this.markerTrack;
    }

    public final ResampleUnit getResampleUnit() {
        return this.resampleUnit;
    }

    public final CrossfadeBus getCrossfadeBus() {
        return this.crossfadeBus;
    }

    public final LatencyComp getLatencyComp() {
        return this.latencyComp;
    }

    public final PitchBend getPitchBend() {
        return this.pitchBend;
    }

    public final PanMatrix getPanMatrix() {
        return this.panMatrix;
    }

    public final GateEnvelope getGateEnvelope() {
        return this.gateEnvelope;
    }

    public final SpectrumView getSpectrumView() {
        return this.spectrumView;
    }

    public final FormantShift getFormantShift() {
        return this.formantShift;
    }

    public final ReverseBuffer getReverseBuffer() {
        return this.reverseBuffer;
    }

    public final StretchEngine getStretchEngine() {
        return this.stretchEngine;
    }

    public final DelayCompensation getDelayCompensation() {
        return this.delayCompensation;
    }

    public final BypassRouter getBypassRouter() {
        return this.bypassRouter;
    }

    public final SendMatrix getSendMatrix() {
        return this.sendMatrix;
    }

    public final ReturnChannel getReturnChannel() {
        return this.returnChannel;
    }

    public final PluginWindow getPluginWindow() {
        return this.pluginWindow;
    }

    public final ParamCurve getParamCurve() {
        return this.paramCurve;
    }

    public final TimbreMorph getTimbreMorph() {
        return this.timbreMorph;
    }

    public final FoldbackMix getFoldbackMix() {
        return this.foldbackMix;
    }

    public final WidthControl getWidthControl() {
        return this.widthControl;
    }

    public final SaturationStage getSaturationStage() {
        return this.saturationStage;
    }

    public final ToneFilter getToneFilter() {
        return this.toneFilter;
    }

    public final ExportBounce getExportBounce() {
        return this.exportBounce;
    }

    public final FreezeState getFreezeState() {
        return this.freezeState;
    }

    /**
     * Returns the part built last, so it stays null for the whole of createChildren until its
     * final step.
     */
    public final UndoHistory getUndoHistory() {
        return this.undoHistory;
    }

    /**
     * Each create method is called once per createChildren call; an override can return a subtype,
     * which then gets the same addChild and set-up call. This one runs first after
     * super.createChildren, so an override here finds every part getter returning null.
     */
    protected ParameterBank createParameterBank() {
        return new ParameterBank();
    }

    /**
     * Runs after parameterBank has been stored and set up, so an override may read
     * getParameterBank.
     */
    protected ModulatorList createModulatorList() {
        return new ModulatorList();
    }

    protected MacroSection createMacroSection() {
        return new MacroSection();
    }

    protected EnvelopeSet createEnvelopeSet() {
        return new EnvelopeSet();
    }

    /**
     * Whatever an override returns is brought up through reset(), not init().
     */
    protected KeyboardMap createKeyboardMap() {
        return new KeyboardMap();
    }

    /**
     * An override's instance receives initDefaults in createChildren.
     */
    protected PresetBrowser createPresetBrowser() {
        return new PresetBrowser();
    }

    protected NoteRouter createNoteRouter() {
        return new NoteRouter();
    }

    protected SignalGraph createSignalGraph() {
        return new SignalGraph();
    }

    protected ChainLayout createChainLayout() {
        return new ChainLayout();
    }

    protected ClipSlots createClipSlots() {
        return new ClipSlots();
    }

    protected ColorScheme createColorScheme() {
        return new ColorScheme();
    }

    protected ScaleTable createScaleTable() {
        return new ScaleTable();
    }

    protected TempoTrack createTempoTrack() {
        return new TempoTrack();
    }

    protected WarpMarkers createWarpMarkers() {
        return new WarpMarkers();
    }

    protected SidechainBus createSidechainBus() {
        return new SidechainBus();
    }

    protected ParamMapper createParamMapper() {
        return new ParamMapper();
    }

    protected AutomationLanes createAutomationLanes() {
        return new AutomationLanes();
    }

    /**
     * This is the only factory whose product gets onCreate, so a subclass returned here can give
     * that step a body.
     */
    protected PluginVendorProperty createPluginVendorProperty() {
        return new PluginVendorProperty();
    }

    protected SnapGrid createSnapGrid() {
        return new SnapGrid();
    }

    protected ModulationMatrix createModulationMatrix() {
        return new ModulationMatrix();
    }

    protected ReverbTail createReverbTail() {
        return new ReverbTail();
    }

    protected FilterBank createFilterBank() {
        return new FilterBank();
    }

    /**
     * Its product receives initDefaults; because the field is typed PluginDeviceState, an
     * override's subtype still gets that call.
     */
    protected PluginDeviceState createPluginDeviceState() {
        return new PluginDeviceState();
    }

    protected OscillatorPool createOscillatorPool() {
        return new OscillatorPool();
    }

    protected ChorusUnit createChorusUnit() {
        return new ChorusUnit();
    }

    protected DelayLine createDelayLine() {
        return new DelayLine();
    }

    /**
     * Its result gets reset() right after attaching, as does the one from createGainStaging.
     */
    protected LimiterStage createLimiterStage() {
        return new LimiterStage();
    }

    protected GainStaging createGainStaging() {
        return new GainStaging();
    }

    protected PanLaw createPanLaw() {
        return new PanLaw();
    }

    protected MeterBridge createMeterBridge() {
        return new MeterBridge();
    }

    protected ThrottleGate createThrottleGate() {
        return new ThrottleGate();
    }

    protected ClockDivider createClockDivider() {
        return new ClockDivider();
    }

    protected Quantizer createQuantizer() {
        return new Quantizer();
    }

    protected PluginProcessingDelay createPluginProcessingDelay() {
        return new PluginProcessingDelay();
    }

    protected VoiceAllocator createVoiceAllocator() {
        return new VoiceAllocator();
    }

    protected UnisonSpread createUnisonSpread() {
        return new UnisonSpread();
    }

    protected ArpSequencer createArpSequencer() {
        return new ArpSequencer();
    }

    protected GlideCurve createGlideCurve() {
        return new GlideCurve();
    }

    protected TransposeMap createTransposeMap() {
        return new TransposeMap();
    }

    protected VelocityCurve createVelocityCurve() {
        return new VelocityCurve();
    }

    protected ChokeGroup createChokeGroup() {
        return new ChokeGroup();
    }

    protected SampleZone createSampleZone() {
        return new SampleZone();
    }

    protected LoopRegion createLoopRegion() {
        return new LoopRegion();
    }

    protected TuningTable createTuningTable() {
        return new TuningTable();
    }

    protected HarmonicBank createHarmonicBank() {
        return new HarmonicBank();
    }

    /**
     * The last factory whose product gets init.
     */
    protected WaveformView createWaveformView() {
        return new WaveformView();
    }

    /**
     * The first factory whose product gets createChildren instead of an init-style call.
     */
    protected BrowserLinks createBrowserLinks() {
        return new BrowserLinks();
    }

    /**
     * Runs only after browserLinks.createChildren has returned.
     */
    protected AudioRouting createAudioRouting() {
        return new AudioRouting();
    }

    protected MidiRouting createMidiRouting() {
        return new MidiRouting();
    }

    protected ClipLauncher createClipLauncher() {
        return new ClipLauncher();
    }

    protected StepSequencer createStepSequencer() {
        return new StepSequencer();
    }

    protected ModRouting createModRouting() {
        return new ModRouting();
    }

    protected FadeCurve createFadeCurve() {
        return new FadeCurve();
    }

    protected GrooveTemplate createGrooveTemplate() {
        return new GrooveTemplate();
    }

    protected TrackGroup createTrackGroup() {
        return new TrackGroup();
    }

    /**
     * Its product is attached and given createChildren like the parts around it.
     */
    protected SavePluginStateCommand createSavePluginStateCommand() {
        return new SavePluginStateCommand();
    }

    protected MarkerTrack createMarkerTrack() {
        return new MarkerTrack();
    }

    protected ResampleUnit createResampleUnit() {
        return new ResampleUnit();
    }

    protected CrossfadeBus createCrossfadeBus() {
        return new CrossfadeBus();
    }

    protected LatencyComp createLatencyComp() {
        return new LatencyComp();
    }

    protected PitchBend createPitchBend() {
        return new PitchBend();
    }

    protected PanMatrix createPanMatrix() {
        return new PanMatrix();
    }

    protected GateEnvelope createGateEnvelope() {
        return new GateEnvelope();
    }

    protected SpectrumView createSpectrumView() {
        return new SpectrumView();
    }

    protected FormantShift createFormantShift() {
        return new FormantShift();
    }

    protected ReverseBuffer createReverseBuffer() {
        return new ReverseBuffer();
    }

    protected StretchEngine createStretchEngine() {
        return new StretchEngine();
    }

    protected DelayCompensation createDelayCompensation() {
        return new DelayCompensation();
    }

    protected BypassRouter createBypassRouter() {
        return new BypassRouter();
    }

    protected SendMatrix createSendMatrix() {
        return new SendMatrix();
    }

    protected ReturnChannel createReturnChannel() {
        return new ReturnChannel();
    }

    protected PluginWindow createPluginWindow() {
        return new PluginWindow();
    }

    protected ParamCurve createParamCurve() {
        return new ParamCurve();
    }

    protected TimbreMorph createTimbreMorph() {
        return new TimbreMorph();
    }

    protected FoldbackMix createFoldbackMix() {
        return new FoldbackMix();
    }

    protected WidthControl createWidthControl() {
        return new WidthControl();
    }

    protected SaturationStage createSaturationStage() {
        return new SaturationStage();
    }

    protected ToneFilter createToneFilter() {
        return new ToneFilter();
    }

    protected ExportBounce createExportBounce() {
        return new ExportBounce();
    }

    /**
     * Runs second to last, when only undoHistory is still null among the parts.
     */
    protected FreezeState createFreezeState() {
        return new FreezeState();
    }

    /**
     * Called last in createChildren, so an override finds every other part already stored in its
     * field.
     */
    protected UndoHistory createUndoHistory() {
        return new UndoHistory();
    }

    /**
     * Returns a new object from createContext on every call, so two calls yield two distinct
     * contexts unless an override of createContext returns a shared one.
     */
    @Override
    protected ChangeContext getContext() {
        return this.createContext();
    }
}
