/*
 * Builds one module named "float_core" that creates a fixed set of components, passes each of them
 * to register in the constructor, and runs the components from trackService to curveHandler
 * through three start-up phases. init constructs the registry, adds it to a ModuleHost and then
 * calls startServices. startServices binds the owner's context, then calls initialize on all
 * driven components, then connect on all, then start on all. The first registry constructed is
 * kept in a static field read by the static getters, while the later groups get only instance
 * getters. Declarations, register calls and the three phase lists follow one order.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.BrowserService;
import com.drarovan.flt.document.core.master.device.BusHandler;
import com.drarovan.flt.document.core.master.device.ClipController;
import com.drarovan.flt.document.core.master.device.ClockRegistry;
import com.drarovan.flt.document.core.master.device.ColorProvider;
import com.drarovan.flt.document.core.master.device.ColorRegistry;
import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.EnvelopeController;
import com.drarovan.flt.document.core.master.device.ExpressionHandler;
import com.drarovan.flt.document.core.master.device.ExpressionManager;
import com.drarovan.flt.document.core.master.device.FolderHandler;
import com.drarovan.flt.document.core.master.device.GrooveController;
import com.drarovan.flt.document.core.master.device.GroupService;
import com.drarovan.flt.document.core.master.device.LaneController;
import com.drarovan.flt.document.core.master.device.LayerProvider;
import com.drarovan.flt.document.core.master.device.LayerStore;
import com.drarovan.flt.document.core.master.device.MappingModel;
import com.drarovan.flt.document.core.master.device.MeterRegistry;
import com.drarovan.flt.document.core.master.device.MetronomeManager;
import com.drarovan.flt.document.core.master.device.MetronomeService;
import com.drarovan.flt.document.core.master.device.MixerService;
import com.drarovan.flt.document.core.master.device.NoteHandler;
import com.drarovan.flt.document.core.master.device.NoteRegistry;
import com.drarovan.flt.document.core.master.device.PadHandler;
import com.drarovan.flt.document.core.master.device.PlayheadHandler;
import com.drarovan.flt.document.core.master.device.PlayheadStore;
import com.drarovan.flt.document.core.master.device.PluginDeviceContents;
import com.drarovan.flt.document.core.master.device.PortRegistry;
import com.drarovan.flt.document.core.master.device.PresetProvider;
import com.drarovan.flt.document.core.master.device.ProjectHandler;
import com.drarovan.flt.document.core.master.device.ProxyInPortComponent;
import com.drarovan.flt.document.core.master.device.RegionModel;
import com.drarovan.flt.document.core.master.device.SamplerManager;
import com.drarovan.flt.document.core.master.device.SceneHandler;
import com.drarovan.flt.document.core.master.device.ScriptHandler;
import com.drarovan.flt.document.core.master.device.SendHandler;
import com.drarovan.flt.document.core.master.device.SliceHandler;
import com.drarovan.flt.document.core.master.device.StretchController;
import com.drarovan.flt.document.core.master.device.TagController;
import com.drarovan.flt.document.core.master.device.TakeHandler;
import com.drarovan.flt.document.core.master.device.TimelineHandler;
import com.drarovan.flt.document.core.master.device.TransportStore;
import com.drarovan.flt.document.core.master.device.VoiceProvider;
import com.drarovan.flt.document.core.master.device.WaveformManager;
import com.drarovan.flt.document.core.master.device.WaveformStore;

/**
 * A ServiceModule that always passes the name "float_core" to its superclass. init asserts that
 * the host has no module under that name yet, so the name also marks a host that already holds a
 * registry. The constructor is private, which leaves init as the only way an instance comes into
 * being.
 */
public class ServiceRegistry2 extends ServiceModule {

    /**
     * Assigned only in the constructor and only while still null, so it refers to the first
     * registry ever constructed and is never cleared afterwards. isInitialized and getInstance
     * read it directly, and every static component getter reads it through getInstance. Building a
     * second registry leaves it unchanged, so the static getters go on returning the first
     * registry's components.
     */
    private static ServiceRegistry2 instance;
    /**
     * Java runs field initializers such as this one after super("float_core") returns and before
     * the constructor body, so every component already exists when the register calls begin. On
     * the first construction, instance is still null while these constructors run. A component
     * constructor that called ServiceRegistry2.getInstance() would therefore fail its assertion,
     * or get null with assertions disabled.
     */
    private final TrackService trackService = new TrackService();
    /**
     * Every component field is final, so the object returned under a name stays the same for the
     * life of the registry and is shared by all callers. Nothing in this class reassigns a
     * component; using another implementation means changing its initializer here.
     */
    private final TrackManager trackManager = new TrackManager();
    /**
     * paramKeys sits inside the track block, between trackManager and trackRegistry, and keeps
     * that slot in the register list and in all three phases. In each phase it therefore runs
     * after trackService and trackManager and before trackRegistry.
     */
    private final ParamKeys paramKeys = new ParamKeys();
    /**
     * insertAction2 directly follows paramKeys wherever the order is repeated. Whenever it
     * receives a phase call, paramKeys has already had the same call and trackRegistry has not.
     */
    private final InsertAction2 insertAction2 = new InsertAction2();
    private final TrackRegistry trackRegistry = new TrackRegistry();
    private final TrackModel trackModel = new TrackModel();
    private final TrackController trackController = new TrackController();
    private final TrackStore trackStore = new TrackStore();
    private final TrackProvider trackProvider = new TrackProvider();
    private final TrackHandler trackHandler = new TrackHandler();
    /**
     * The clip block follows the whole track block, paramKeys and insertAction2 included, so in
     * every phase each track-block component has finished that phase before clipService enters it.
     */
    private final ClipService clipService = new ClipService();
    private final ClipManager clipManager = new ClipManager();
    private final ClipRegistry clipRegistry = new ClipRegistry();
    private final ClipModel clipModel = new ClipModel();
    /**
     * ClipController is one of the device-package types imported above. Here it is constructed,
     * registered and driven exactly like its clip neighbours, so the package a type comes from has
     * no effect on when it runs.
     */
    private final ClipController clipController = new ClipController();
    private final ClipStore clipStore = new ClipStore();
    private final ClipProvider clipProvider = new ClipProvider();
    private final ClipHandler clipHandler = new ClipHandler();
    /**
     * The scene block starts after clipHandler. sceneService runs first among the scene
     * components, in registration and in each phase, and sceneHandler, a device-package type, runs
     * last among them.
     */
    private final SceneService sceneService = new SceneService();
    private final SceneManager sceneManager = new SceneManager();
    private final SceneRegistry sceneRegistry = new SceneRegistry();
    private final SceneModel sceneModel = new SceneModel();
    private final SceneController sceneController = new SceneController();
    private final SceneStore sceneStore = new SceneStore();
    private final SceneProvider sceneProvider = new SceneProvider();
    /**
     * selectionPage is placed between sceneProvider and sceneHandler, so in every phase
     * sceneProvider is called immediately before it and sceneHandler immediately after it.
     */
    private final SelectionPage selectionPage = new SelectionPage();
    private final SceneHandler sceneHandler = new SceneHandler();
    /**
     * drumPadDevice comes after sceneHandler and before noteService. It receives each phase call
     * once the whole scene block, selectionPage included, has had it, and before any note
     * component does.
     */
    private final DrumPadDevice drumPadDevice = new DrumPadDevice();
    /**
     * Note components run after drumPadDevice. NoteRegistry and NoteHandler are imported from the
     * device package, and like every other field here, their turn in each phase is set only by
     * where they are declared.
     */
    private final NoteService noteService = new NoteService();
    private final NoteManager noteManager = new NoteManager();
    private final NoteRegistry noteRegistry = new NoteRegistry();
    private final NoteModel noteModel = new NoteModel();
    private final NoteController noteController = new NoteController();
    private final NoteStore noteStore = new NoteStore();
    private final NoteProvider noteProvider = new NoteProvider();
    private final NoteHandler noteHandler = new NoteHandler();
    /**
     * The audio block initializes after the note block and before the midi block. In the
     * initialize phase, an audio component that fetched a midi component through its static getter
     * would get one whose initialize has not run yet.
     */
    private final AudioService audioService = new AudioService();
    private final AudioManager audioManager = new AudioManager();
    private final AudioRegistry audioRegistry = new AudioRegistry();
    private final AudioModel audioModel = new AudioModel();
    private final AudioController audioController = new AudioController();
    private final AudioStore audioStore = new AudioStore();
    private final AudioProvider audioProvider = new AudioProvider();
    private final AudioHandler audioHandler = new AudioHandler();
    /**
     * Midi components follow audio ones in every phase. midiNoteDestinationDevice, declared much
     * later in the slice block, runs its phases only after all of them.
     */
    private final MidiService midiService = new MidiService();
    private final MidiManager midiManager = new MidiManager();
    private final MidiRegistry midiRegistry = new MidiRegistry();
    private final MidiModel midiModel = new MidiModel();
    private final MidiController midiController = new MidiController();
    private final MidiStore midiStore = new MidiStore();
    private final MidiProvider midiProvider = new MidiProvider();
    private final MidiHandler midiHandler = new MidiHandler();
    /**
     * The automation block ends with automationHandler. The next component in each phase after it
     * is bindingContext, not mixerService.
     */
    private final AutomationService automationService = new AutomationService();
    private final AutomationManager automationManager = new AutomationManager();
    private final AutomationRegistry automationRegistry = new AutomationRegistry();
    private final AutomationModel automationModel = new AutomationModel();
    private final AutomationController automationController = new AutomationController();
    private final AutomationStore automationStore = new AutomationStore();
    private final AutomationProvider automationProvider = new AutomationProvider();
    private final AutomationHandler automationHandler = new AutomationHandler();
    /**
     * bindingContext follows automationHandler and precedes mixerService, so in every phase it
     * runs between the automation and mixer blocks rather than inside either. Any mixer
     * component's initialize therefore runs after bindingContext.initialize has returned.
     */
    private final BindingContext bindingContext = new BindingContext();
    /**
     * MixerService is a device-package type, and the rest of the mixer block is not imported.
     * parameterRegistry is interleaved after mixerRegistry, so the mixer block is not a contiguous
     * run of mixer types.
     */
    private final MixerService mixerService = new MixerService();
    private final MixerManager mixerManager = new MixerManager();
    private final MixerRegistry mixerRegistry = new MixerRegistry();
    /**
     * parameterRegistry keeps its slot between mixerRegistry and mixerModel in the register list
     * and in all three phases. mixerModel and everything after it receive each phase call only
     * after parameterRegistry has.
     */
    private final ParameterRegistry parameterRegistry = new ParameterRegistry();
    private final MixerModel mixerModel = new MixerModel();
    private final MixerController mixerController = new MixerController();
    private final MixerStore mixerStore = new MixerStore();
    private final MixerProvider mixerProvider = new MixerProvider();
    private final MixerHandler mixerHandler = new MixerHandler();
    /**
     * Transport components come before the tempo, marker, arranger and launcher ones in every
     * phase. TransportStore is the only one of them imported from the device package.
     */
    private final TransportService transportService = new TransportService();
    private final TransportManager transportManager = new TransportManager();
    private final TransportRegistry transportRegistry = new TransportRegistry();
    private final TransportModel transportModel = new TransportModel();
    private final TransportController transportController = new TransportController();
    private final TransportStore transportStore = new TransportStore();
    private final TransportProvider transportProvider = new TransportProvider();
    private final TransportHandler transportHandler = new TransportHandler();
    /**
     * Tempo components run straight after the transport block and long before the clock, metronome
     * and signature blocks, which sit near the end of the driven set.
     */
    private final TempoService tempoService = new TempoService();
    private final TempoManager tempoManager = new TempoManager();
    private final TempoRegistry tempoRegistry = new TempoRegistry();
    private final TempoModel tempoModel = new TempoModel();
    private final TempoController tempoController = new TempoController();
    private final TempoStore tempoStore = new TempoStore();
    private final TempoProvider tempoProvider = new TempoProvider();
    private final TempoHandler tempoHandler = new TempoHandler();
    /**
     * The marker block runs between tempo and arranger. Like the tempo and arranger blocks, it has
     * no interleaved field.
     */
    private final MarkerService markerService = new MarkerService();
    private final MarkerManager markerManager = new MarkerManager();
    private final MarkerRegistry markerRegistry = new MarkerRegistry();
    private final MarkerModel markerModel = new MarkerModel();
    private final MarkerController markerController = new MarkerController();
    private final MarkerStore markerStore = new MarkerStore();
    private final MarkerProvider markerProvider = new MarkerProvider();
    private final MarkerHandler markerHandler = new MarkerHandler();
    private final ArrangerService arrangerService = new ArrangerService();
    private final ArrangerManager arrangerManager = new ArrangerManager();
    private final ArrangerRegistry arrangerRegistry = new ArrangerRegistry();
    private final ArrangerModel arrangerModel = new ArrangerModel();
    private final ArrangerController arrangerController = new ArrangerController();
    private final ArrangerStore arrangerStore = new ArrangerStore();
    private final ArrangerProvider arrangerProvider = new ArrangerProvider();
    private final ArrangerHandler arrangerHandler = new ArrangerHandler();
    private final LauncherService launcherService = new LauncherService();
    private final LauncherManager launcherManager = new LauncherManager();
    private final LauncherRegistry launcherRegistry = new LauncherRegistry();
    private final LauncherModel launcherModel = new LauncherModel();
    private final LauncherController launcherController = new LauncherController();
    private final LauncherStore launcherStore = new LauncherStore();
    private final LauncherProvider launcherProvider = new LauncherProvider();
    private final LauncherHandler launcherHandler = new LauncherHandler();
    /**
     * BrowserService comes from the device package. The browser block is otherwise a plain run,
     * registered and driven between the launcher and preset blocks.
     */
    private final BrowserService browserService = new BrowserService();
    private final BrowserManager browserManager = new BrowserManager();
    private final BrowserRegistry browserRegistry = new BrowserRegistry();
    private final BrowserModel browserModel = new BrowserModel();
    private final BrowserController browserController = new BrowserController();
    private final BrowserStore browserStore = new BrowserStore();
    private final BrowserProvider browserProvider = new BrowserProvider();
    private final BrowserHandler browserHandler = new BrowserHandler();
    /**
     * PresetProvider is the imported member of the preset block, which runs between the browser
     * and sampler components in every phase.
     */
    private final PresetService presetService = new PresetService();
    private final PresetManager presetManager = new PresetManager();
    private final PresetRegistry presetRegistry = new PresetRegistry();
    private final PresetModel presetModel = new PresetModel();
    private final PresetController presetController = new PresetController();
    private final PresetStore presetStore = new PresetStore();
    private final PresetProvider presetProvider = new PresetProvider();
    private final PresetHandler presetHandler = new PresetHandler();
    /**
     * SamplerManager is the imported member of the sampler block. Sampler components run well
     * before sampleService and the other sample components declared later, so the two blocks are
     * not adjacent in any phase.
     */
    private final SamplerService samplerService = new SamplerService();
    private final SamplerManager samplerManager = new SamplerManager();
    private final SamplerRegistry samplerRegistry = new SamplerRegistry();
    private final SamplerModel samplerModel = new SamplerModel();
    private final SamplerController samplerController = new SamplerController();
    private final SamplerStore samplerStore = new SamplerStore();
    private final SamplerProvider samplerProvider = new SamplerProvider();
    private final SamplerHandler samplerHandler = new SamplerHandler();
    /**
     * Modulator and macro components follow the sampler block, in that order, in every phase, with
     * no interleaved field in either.
     */
    private final ModulatorService modulatorService = new ModulatorService();
    private final ModulatorManager modulatorManager = new ModulatorManager();
    private final ModulatorRegistry modulatorRegistry = new ModulatorRegistry();
    private final ModulatorModel modulatorModel = new ModulatorModel();
    private final ModulatorController modulatorController = new ModulatorController();
    private final ModulatorStore modulatorStore = new ModulatorStore();
    private final ModulatorProvider modulatorProvider = new ModulatorProvider();
    private final ModulatorHandler modulatorHandler = new ModulatorHandler();
    private final MacroService macroService = new MacroService();
    private final MacroManager macroManager = new MacroManager();
    private final MacroRegistry macroRegistry = new MacroRegistry();
    private final MacroModel macroModel = new MacroModel();
    private final MacroController macroController = new MacroController();
    private final MacroStore macroStore = new MacroStore();
    private final MacroProvider macroProvider = new MacroProvider();
    private final MacroHandler macroHandler = new MacroHandler();
    /**
     * SendHandler comes from the device package. The send block runs right before the bus block,
     * in registration and in each phase.
     */
    private final SendService sendService = new SendService();
    private final SendManager sendManager = new SendManager();
    private final SendRegistry sendRegistry = new SendRegistry();
    private final SendModel sendModel = new SendModel();
    private final SendController sendController = new SendController();
    private final SendStore sendStore = new SendStore();
    private final SendProvider sendProvider = new SendProvider();
    private final SendHandler sendHandler = new SendHandler();
    /**
     * BusHandler is imported from the device package. busHandler is the last bus component and is
     * immediately followed by channelService in every list.
     */
    private final BusService busService = new BusService();
    private final BusManager busManager = new BusManager();
    private final BusRegistry busRegistry = new BusRegistry();
    private final BusModel busModel = new BusModel();
    private final BusController busController = new BusController();
    private final BusStore busStore = new BusStore();
    private final BusProvider busProvider = new BusProvider();
    private final BusHandler busHandler = new BusHandler();
    /**
     * The channel block is split by pluginDeviceContents after channelManager, so channelService
     * and channelManager are the only channel components ahead of it in each phase.
     */
    private final ChannelService channelService = new ChannelService();
    private final ChannelManager channelManager = new ChannelManager();
    /**
     * pluginDeviceContents, imported from the device package, keeps its slot between
     * channelManager and channelRegistry in the register list and in all three phases. It runs
     * after those two channel components and before the rest.
     */
    private final PluginDeviceContents pluginDeviceContents = new PluginDeviceContents();
    private final ChannelRegistry channelRegistry = new ChannelRegistry();
    private final ChannelModel channelModel = new ChannelModel();
    private final ChannelController channelController = new ChannelController();
    private final ChannelStore channelStore = new ChannelStore();
    private final ChannelProvider channelProvider = new ChannelProvider();
    private final ChannelHandler channelHandler = new ChannelHandler();
    /**
     * The chain, layer and pad blocks follow the channel block in that order. LayerStore,
     * LayerProvider and PadHandler are device-package types.
     */
    private final ChainService chainService = new ChainService();
    private final ChainManager chainManager = new ChainManager();
    private final ChainRegistry chainRegistry = new ChainRegistry();
    private final ChainModel chainModel = new ChainModel();
    private final ChainController chainController = new ChainController();
    private final ChainStore chainStore = new ChainStore();
    private final ChainProvider chainProvider = new ChainProvider();
    private final ChainHandler chainHandler = new ChainHandler();
    private final LayerService layerService = new LayerService();
    private final LayerManager layerManager = new LayerManager();
    private final LayerRegistry layerRegistry = new LayerRegistry();
    private final LayerModel layerModel = new LayerModel();
    private final LayerController layerController = new LayerController();
    private final LayerStore layerStore = new LayerStore();
    private final LayerProvider layerProvider = new LayerProvider();
    private final LayerHandler layerHandler = new LayerHandler();
    private final PadService padService = new PadService();
    private final PadManager padManager = new PadManager();
    private final PadRegistry padRegistry = new PadRegistry();
    private final PadModel padModel = new PadModel();
    private final PadController padController = new PadController();
    private final PadStore padStore = new PadStore();
    private final PadProvider padProvider = new PadProvider();
    private final PadHandler padHandler = new PadHandler();
    /**
     * The velocity block runs between the pad and pitch components in each phase and has no
     * interleaved field.
     */
    private final VelocityService velocityService = new VelocityService();
    private final VelocityManager velocityManager = new VelocityManager();
    private final VelocityRegistry velocityRegistry = new VelocityRegistry();
    private final VelocityModel velocityModel = new VelocityModel();
    private final VelocityController velocityController = new VelocityController();
    private final VelocityStore velocityStore = new VelocityStore();
    private final VelocityProvider velocityProvider = new VelocityProvider();
    private final VelocityHandler velocityHandler = new VelocityHandler();
    /**
     * The pitch block is split by noteOccurrenceDevice after pitchManager, so only pitchService
     * and pitchManager precede it within the block.
     */
    private final PitchService pitchService = new PitchService();
    private final PitchManager pitchManager = new PitchManager();
    /**
     * noteOccurrenceDevice sits in the pitch block, far from the note block. In every phase it
     * runs after all note, pad and velocity components and before pitchRegistry.
     */
    private final NoteOccurrenceDevice noteOccurrenceDevice = new NoteOccurrenceDevice();
    private final PitchRegistry pitchRegistry = new PitchRegistry();
    private final PitchModel pitchModel = new PitchModel();
    private final PitchController pitchController = new PitchController();
    private final PitchStore pitchStore = new PitchStore();
    private final PitchProvider pitchProvider = new PitchProvider();
    private final PitchHandler pitchHandler = new PitchHandler();
    /**
     * The gain block holds two interleaved fields, slotAndSceneProperties and stateContext, so it
     * spans ten declarations rather than eight.
     */
    private final GainService gainService = new GainService();
    private final GainManager gainManager = new GainManager();
    private final GainRegistry gainRegistry = new GainRegistry();
    private final GainModel gainModel = new GainModel();
    private final GainController gainController = new GainController();
    /**
     * slotAndSceneProperties sits between gainController and gainStore, not beside the scene
     * components. Each of its phase calls therefore comes long after the scene block has had the
     * same call.
     */
    private final SlotAndSceneProperties slotAndSceneProperties = new SlotAndSceneProperties();
    private final GainStore gainStore = new GainStore();
    private final GainProvider gainProvider = new GainProvider();
    /**
     * stateContext is placed between gainProvider and gainHandler. This makes gainHandler the last
     * gain-block component to receive each phase call, just before panService.
     */
    private final StateContext stateContext = new StateContext();
    private final GainHandler gainHandler = new GainHandler();
    /**
     * The pan and meter blocks follow gain. MeterRegistry is the imported member of the meter
     * block.
     */
    private final PanService panService = new PanService();
    private final PanManager panManager = new PanManager();
    private final PanRegistry panRegistry = new PanRegistry();
    private final PanModel panModel = new PanModel();
    private final PanController panController = new PanController();
    private final PanStore panStore = new PanStore();
    private final PanProvider panProvider = new PanProvider();
    private final PanHandler panHandler = new PanHandler();
    private final MeterService meterService = new MeterService();
    private final MeterManager meterManager = new MeterManager();
    private final MeterRegistry meterRegistry = new MeterRegistry();
    private final MeterModel meterModel = new MeterModel();
    private final MeterController meterController = new MeterController();
    private final MeterStore meterStore = new MeterStore();
    private final MeterProvider meterProvider = new MeterProvider();
    private final MeterHandler meterHandler = new MeterHandler();
    /**
     * The loop, region and fade blocks run in this order. RegionModel is imported from the device
     * package.
     */
    private final LoopService loopService = new LoopService();
    private final LoopManager loopManager = new LoopManager();
    private final LoopRegistry loopRegistry = new LoopRegistry();
    private final LoopModel loopModel = new LoopModel();
    private final LoopController loopController = new LoopController();
    private final LoopStore loopStore = new LoopStore();
    private final LoopProvider loopProvider = new LoopProvider();
    private final LoopHandler loopHandler = new LoopHandler();
    private final RegionService regionService = new RegionService();
    private final RegionManager regionManager = new RegionManager();
    private final RegionRegistry regionRegistry = new RegionRegistry();
    private final RegionModel regionModel = new RegionModel();
    private final RegionController regionController = new RegionController();
    private final RegionStore regionStore = new RegionStore();
    private final RegionProvider regionProvider = new RegionProvider();
    private final RegionHandler regionHandler = new RegionHandler();
    private final FadeService fadeService = new FadeService();
    private final FadeManager fadeManager = new FadeManager();
    private final FadeRegistry fadeRegistry = new FadeRegistry();
    private final FadeModel fadeModel = new FadeModel();
    private final FadeController fadeController = new FadeController();
    private final FadeStore fadeStore = new FadeStore();
    private final FadeProvider fadeProvider = new FadeProvider();
    private final FadeHandler fadeHandler = new FadeHandler();
    /**
     * The timeline and grid blocks follow the fade block. TimelineHandler is a device-package
     * type.
     */
    private final TimelineService timelineService = new TimelineService();
    private final TimelineManager timelineManager = new TimelineManager();
    private final TimelineRegistry timelineRegistry = new TimelineRegistry();
    private final TimelineModel timelineModel = new TimelineModel();
    private final TimelineController timelineController = new TimelineController();
    private final TimelineStore timelineStore = new TimelineStore();
    private final TimelineProvider timelineProvider = new TimelineProvider();
    private final TimelineHandler timelineHandler = new TimelineHandler();
    private final GridService gridService = new GridService();
    private final GridManager gridManager = new GridManager();
    private final GridRegistry gridRegistry = new GridRegistry();
    private final GridModel gridModel = new GridModel();
    private final GridController gridController = new GridController();
    private final GridStore gridStore = new GridStore();
    private final GridProvider gridProvider = new GridProvider();
    private final GridHandler gridHandler = new GridHandler();
    /**
     * The quantize block is split by parameterContext after quantizeController, so quantizeStore,
     * quantizeProvider and quantizeHandler run after it in each phase.
     */
    private final QuantizeService quantizeService = new QuantizeService();
    private final QuantizeManager quantizeManager = new QuantizeManager();
    private final QuantizeRegistry quantizeRegistry = new QuantizeRegistry();
    private final QuantizeModel quantizeModel = new QuantizeModel();
    private final QuantizeController quantizeController = new QuantizeController();
    /**
     * parameterContext is declared here, while parameterContext3 and parameterContextView are
     * declared in the focus and lane blocks. The three are separate fields with separate getters,
     * and this one goes through each phase first.
     */
    private final ParameterContext parameterContext = new ParameterContext();
    private final QuantizeStore quantizeStore = new QuantizeStore();
    private final QuantizeProvider quantizeProvider = new QuantizeProvider();
    private final QuantizeHandler quantizeHandler = new QuantizeHandler();
    /**
     * The groove block carries three interleaved fields: idRegistry, deviceBase3 and
     * audioRoutingWidget. It therefore spans eleven declarations, and GrooveController among them
     * is a device-package type.
     */
    private final GrooveService grooveService = new GrooveService();
    private final GrooveManager grooveManager = new GrooveManager();
    /**
     * idRegistry sits between grooveManager and grooveRegistry. When its initialize runs, every
     * component from trackService through grooveManager has initialized and none declared after it
     * has.
     */
    private final IdRegistry idRegistry = new IdRegistry();
    private final GrooveRegistry grooveRegistry = new GrooveRegistry();
    private final GrooveModel grooveModel = new GrooveModel();
    private final GrooveController grooveController = new GrooveController();
    /**
     * deviceBase3 and audioRoutingWidget form a pair between grooveController and grooveStore and
     * run in that order in every phase. grooveStore, grooveProvider and grooveHandler receive each
     * phase call only after both.
     */
    private final DeviceBase3 deviceBase3 = new DeviceBase3();
    /**
     * audioRoutingWidget gets its phase calls long after the audio block and well before the
     * routing block. It follows its slot in the groove block rather than either of those.
     */
    private final AudioRoutingWidget audioRoutingWidget = new AudioRoutingWidget();
    private final GrooveStore grooveStore = new GrooveStore();
    private final GrooveProvider grooveProvider = new GrooveProvider();
    private final GrooveHandler grooveHandler = new GrooveHandler();
    /**
     * ProjectHandler is the imported member of the project block, whose run is split by
     * decimalValueAtom before projectProvider.
     */
    private final ProjectService projectService = new ProjectService();
    private final ProjectManager projectManager = new ProjectManager();
    private final ProjectRegistry projectRegistry = new ProjectRegistry();
    private final ProjectModel projectModel = new ProjectModel();
    private final ProjectController projectController = new ProjectController();
    private final ProjectStore projectStore = new ProjectStore();
    /**
     * decimalValueAtom sits between projectStore and projectProvider. In every phase,
     * projectProvider and projectHandler are the only project components that run after it.
     */
    private final DecimalValueAtom decimalValueAtom = new DecimalValueAtom();
    private final ProjectProvider projectProvider = new ProjectProvider();
    private final ProjectHandler projectHandler = new ProjectHandler();
    /**
     * The session and undo blocks run back to back after the project block, with no interleaved
     * fields.
     */
    private final SessionService sessionService = new SessionService();
    private final SessionManager sessionManager = new SessionManager();
    private final SessionRegistry sessionRegistry = new SessionRegistry();
    private final SessionModel sessionModel = new SessionModel();
    private final SessionController sessionController = new SessionController();
    private final SessionStore sessionStore = new SessionStore();
    private final SessionProvider sessionProvider = new SessionProvider();
    private final SessionHandler sessionHandler = new SessionHandler();
    private final UndoService undoService = new UndoService();
    private final UndoManager undoManager = new UndoManager();
    private final UndoRegistry undoRegistry = new UndoRegistry();
    private final UndoModel undoModel = new UndoModel();
    private final UndoController undoController = new UndoController();
    private final UndoStore undoStore = new UndoStore();
    private final UndoProvider undoProvider = new UndoProvider();
    private final UndoHandler undoHandler = new UndoHandler();
    /**
     * The clipboard block is split by engineHardwareNoteSource after clipboardModel, so
     * clipboardController and the rest of the block follow it in every phase.
     */
    private final ClipboardService clipboardService = new ClipboardService();
    private final ClipboardManager clipboardManager = new ClipboardManager();
    private final ClipboardRegistry clipboardRegistry = new ClipboardRegistry();
    private final ClipboardModel clipboardModel = new ClipboardModel();
    /**
     * engineHardwareNoteSource is declared in the clipboard block, not beside the hardware
     * components declared much later. It runs each phase before any hardware component does.
     */
    private final EngineHardwareNoteSource engineHardwareNoteSource = new EngineHardwareNoteSource();
    private final ClipboardController clipboardController = new ClipboardController();
    private final ClipboardStore clipboardStore = new ClipboardStore();
    private final ClipboardProvider clipboardProvider = new ClipboardProvider();
    private final ClipboardHandler clipboardHandler = new ClipboardHandler();
    /**
     * The focus block holds two interleaved fields: keysRef after focusManager and
     * parameterContext3 before focusHandler.
     */
    private final FocusService focusService = new FocusService();
    private final FocusManager focusManager = new FocusManager();
    /**
     * keysRef sits between focusManager and focusRegistry, so focusService and focusManager are
     * the only focus components that reach each phase before it.
     */
    private final KeysRef keysRef = new KeysRef();
    private final FocusRegistry focusRegistry = new FocusRegistry();
    private final FocusModel focusModel = new FocusModel();
    private final FocusController focusController = new FocusController();
    private final FocusStore focusStore = new FocusStore();
    private final FocusProvider focusProvider = new FocusProvider();
    /**
     * parameterContext3 is declared directly before focusHandler, which leaves focusHandler as the
     * last focus component in each phase. It runs after parameterContext and before
     * parameterContextView.
     */
    private final ParameterContext3 parameterContext3 = new ParameterContext3();
    private final FocusHandler focusHandler = new FocusHandler();
    /**
     * The cursor block runs between the focus and playhead components and has no interleaved
     * field.
     */
    private final CursorService cursorService = new CursorService();
    private final CursorManager cursorManager = new CursorManager();
    private final CursorRegistry cursorRegistry = new CursorRegistry();
    private final CursorModel cursorModel = new CursorModel();
    private final CursorController cursorController = new CursorController();
    private final CursorStore cursorStore = new CursorStore();
    private final CursorProvider cursorProvider = new CursorProvider();
    private final CursorHandler cursorHandler = new CursorHandler();
    /**
     * The playhead block is split by deviceDocument right after playheadService. PlayheadStore and
     * PlayheadHandler, like DeviceDocument, are device-package types.
     */
    private final PlayheadService playheadService = new PlayheadService();
    /**
     * deviceDocument keeps its slot between playheadService and playheadManager, so in every phase
     * playheadService is the only playhead component that precedes it.
     */
    private final DeviceDocument deviceDocument = new DeviceDocument();
    private final PlayheadManager playheadManager = new PlayheadManager();
    private final PlayheadRegistry playheadRegistry = new PlayheadRegistry();
    private final PlayheadModel playheadModel = new PlayheadModel();
    private final PlayheadController playheadController = new PlayheadController();
    private final PlayheadStore playheadStore = new PlayheadStore();
    private final PlayheadProvider playheadProvider = new PlayheadProvider();
    private final PlayheadHandler playheadHandler = new PlayheadHandler();
    /**
     * The recording block is split by eventSelectionView after recordingManager, so
     * recordingRegistry and the rest of the block follow it in every phase.
     */
    private final RecordingService recordingService = new RecordingService();
    private final RecordingManager recordingManager = new RecordingManager();
    /**
     * eventSelectionView sits between recordingManager and recordingRegistry. It goes through each
     * phase before eventTimelineView, which is declared later beside the hardware block.
     */
    private final EventSelectionView eventSelectionView = new EventSelectionView();
    private final RecordingRegistry recordingRegistry = new RecordingRegistry();
    private final RecordingModel recordingModel = new RecordingModel();
    private final RecordingController recordingController = new RecordingController();
    private final RecordingStore recordingStore = new RecordingStore();
    private final RecordingProvider recordingProvider = new RecordingProvider();
    private final RecordingHandler recordingHandler = new RecordingHandler();
    /**
     * The input, port and routing blocks follow recording in that order. PortRegistry is imported
     * from the device package.
     */
    private final InputService inputService = new InputService();
    private final InputManager inputManager = new InputManager();
    private final InputRegistry inputRegistry = new InputRegistry();
    private final InputModel inputModel = new InputModel();
    private final InputController inputController = new InputController();
    private final InputStore inputStore = new InputStore();
    private final InputProvider inputProvider = new InputProvider();
    private final InputHandler inputHandler = new InputHandler();
    private final PortService portService = new PortService();
    private final PortManager portManager = new PortManager();
    private final PortRegistry portRegistry = new PortRegistry();
    private final PortModel portModel = new PortModel();
    private final PortController portController = new PortController();
    private final PortStore portStore = new PortStore();
    private final PortProvider portProvider = new PortProvider();
    private final PortHandler portHandler = new PortHandler();
    private final RoutingService routingService = new RoutingService();
    private final RoutingManager routingManager = new RoutingManager();
    private final RoutingRegistry routingRegistry = new RoutingRegistry();
    private final RoutingModel routingModel = new RoutingModel();
    private final RoutingController routingController = new RoutingController();
    private final RoutingStore routingStore = new RoutingStore();
    private final RoutingProvider routingProvider = new RoutingProvider();
    private final RoutingHandler routingHandler = new RoutingHandler();
    /**
     * The latency block is split by destinationSelector before latencyHandler.
     */
    private final LatencyService latencyService = new LatencyService();
    private final LatencyManager latencyManager = new LatencyManager();
    private final LatencyRegistry latencyRegistry = new LatencyRegistry();
    private final LatencyModel latencyModel = new LatencyModel();
    private final LatencyController latencyController = new LatencyController();
    private final LatencyStore latencyStore = new LatencyStore();
    private final LatencyProvider latencyProvider = new LatencyProvider();
    /**
     * destinationSelector sits between latencyProvider and latencyHandler. It runs after every
     * routing component and before every buffer component, and latencyHandler is the last latency
     * component in each phase.
     */
    private final DestinationSelector destinationSelector = new DestinationSelector();
    private final LatencyHandler latencyHandler = new LatencyHandler();
    /**
     * The buffer, sample and waveform blocks run in this order. WaveformManager and WaveformStore
     * are device-package types.
     */
    private final BufferService bufferService = new BufferService();
    private final BufferManager bufferManager = new BufferManager();
    private final BufferRegistry bufferRegistry = new BufferRegistry();
    private final BufferModel bufferModel = new BufferModel();
    private final BufferController bufferController = new BufferController();
    private final BufferStore bufferStore = new BufferStore();
    private final BufferProvider bufferProvider = new BufferProvider();
    private final BufferHandler bufferHandler = new BufferHandler();
    private final SampleService sampleService = new SampleService();
    private final SampleManager sampleManager = new SampleManager();
    private final SampleRegistry sampleRegistry = new SampleRegistry();
    private final SampleModel sampleModel = new SampleModel();
    private final SampleController sampleController = new SampleController();
    private final SampleStore sampleStore = new SampleStore();
    private final SampleProvider sampleProvider = new SampleProvider();
    private final SampleHandler sampleHandler = new SampleHandler();
    private final WaveformService waveformService = new WaveformService();
    private final WaveformManager waveformManager = new WaveformManager();
    private final WaveformRegistry waveformRegistry = new WaveformRegistry();
    private final WaveformModel waveformModel = new WaveformModel();
    private final WaveformController waveformController = new WaveformController();
    private final WaveformStore waveformStore = new WaveformStore();
    private final WaveformProvider waveformProvider = new WaveformProvider();
    private final WaveformHandler waveformHandler = new WaveformHandler();
    /**
     * StretchController is the imported member of the stretch block, which precedes the slice
     * block in each phase.
     */
    private final StretchService stretchService = new StretchService();
    private final StretchManager stretchManager = new StretchManager();
    private final StretchRegistry stretchRegistry = new StretchRegistry();
    private final StretchModel stretchModel = new StretchModel();
    private final StretchController stretchController = new StretchController();
    private final StretchStore stretchStore = new StretchStore();
    private final StretchProvider stretchProvider = new StretchProvider();
    private final StretchHandler stretchHandler = new StretchHandler();
    /**
     * The slice block is split by midiNoteDestinationDevice after sliceStore. SliceHandler is
     * imported from the device package.
     */
    private final SliceService sliceService = new SliceService();
    private final SliceManager sliceManager = new SliceManager();
    private final SliceRegistry sliceRegistry = new SliceRegistry();
    private final SliceModel sliceModel = new SliceModel();
    private final SliceController sliceController = new SliceController();
    private final SliceStore sliceStore = new SliceStore();
    /**
     * midiNoteDestinationDevice sits between sliceStore and sliceProvider, long after the midi
     * block. Every midi component has already been through a phase when it enters that phase.
     */
    private final MidiNoteDestinationDevice midiNoteDestinationDevice = new MidiNoteDestinationDevice();
    private final SliceProvider sliceProvider = new SliceProvider();
    private final SliceHandler sliceHandler = new SliceHandler();
    /**
     * The take block is split by timeRangeWidget after takeManager. TakeHandler is a
     * device-package type.
     */
    private final TakeService takeService = new TakeService();
    private final TakeManager takeManager = new TakeManager();
    /**
     * timeRangeWidget keeps its slot between takeManager and takeRegistry, so takeService and
     * takeManager are ahead of it in each phase and the other take components follow.
     */
    private final TimeRangeWidget timeRangeWidget = new TimeRangeWidget();
    private final TakeRegistry takeRegistry = new TakeRegistry();
    private final TakeModel takeModel = new TakeModel();
    private final TakeController takeController = new TakeController();
    private final TakeStore takeStore = new TakeStore();
    private final TakeProvider takeProvider = new TakeProvider();
    private final TakeHandler takeHandler = new TakeHandler();
    /**
     * The lane block is split by parameterContextView after laneModel. LaneController is imported
     * from the device package.
     */
    private final LaneService laneService = new LaneService();
    private final LaneManager laneManager = new LaneManager();
    private final LaneRegistry laneRegistry = new LaneRegistry();
    private final LaneModel laneModel = new LaneModel();
    /**
     * parameterContextView sits between laneModel and laneController. It runs each phase after
     * parameterContext and parameterContext3, since both are declared earlier.
     */
    private final ParameterContextView parameterContextView = new ParameterContextView();
    private final LaneController laneController = new LaneController();
    private final LaneStore laneStore = new LaneStore();
    private final LaneProvider laneProvider = new LaneProvider();
    private final LaneHandler laneHandler = new LaneHandler();
    /**
     * The folder and group blocks follow the lanes. FolderHandler and GroupService are
     * device-package types.
     */
    private final FolderService folderService = new FolderService();
    private final FolderManager folderManager = new FolderManager();
    private final FolderRegistry folderRegistry = new FolderRegistry();
    private final FolderModel folderModel = new FolderModel();
    private final FolderController folderController = new FolderController();
    private final FolderStore folderStore = new FolderStore();
    private final FolderProvider folderProvider = new FolderProvider();
    private final FolderHandler folderHandler = new FolderHandler();
    private final GroupService groupService = new GroupService();
    private final GroupManager groupManager = new GroupManager();
    private final GroupRegistry groupRegistry = new GroupRegistry();
    private final GroupModel groupModel = new GroupModel();
    private final GroupController groupController = new GroupController();
    private final GroupStore groupStore = new GroupStore();
    private final GroupProvider groupProvider = new GroupProvider();
    private final GroupHandler groupHandler = new GroupHandler();
    /**
     * ColorRegistry and ColorProvider are the imported members of the color block, which runs
     * between the group and label blocks.
     */
    private final ColorService colorService = new ColorService();
    private final ColorManager colorManager = new ColorManager();
    private final ColorRegistry colorRegistry = new ColorRegistry();
    private final ColorModel colorModel = new ColorModel();
    private final ColorController colorController = new ColorController();
    private final ColorStore colorStore = new ColorStore();
    private final ColorProvider colorProvider = new ColorProvider();
    private final ColorHandler colorHandler = new ColorHandler();
    /**
     * The label block is split by propertyIds before labelProvider.
     */
    private final LabelService labelService = new LabelService();
    private final LabelManager labelManager = new LabelManager();
    private final LabelRegistry labelRegistry = new LabelRegistry();
    private final LabelModel labelModel = new LabelModel();
    private final LabelController labelController = new LabelController();
    private final LabelStore labelStore = new LabelStore();
    /**
     * propertyIds sits between labelStore and labelProvider, while propertyKeys is declared much
     * later in the envelope block. propertyIds therefore reaches each phase well before
     * propertyKeys.
     */
    private final PropertyIds propertyIds = new PropertyIds();
    private final LabelProvider labelProvider = new LabelProvider();
    private final LabelHandler labelHandler = new LabelHandler();
    /**
     * TagController is imported from the device package. The tag and library blocks run between
     * the labels and the plugins, with no interleaved fields.
     */
    private final TagService tagService = new TagService();
    private final TagManager tagManager = new TagManager();
    private final TagRegistry tagRegistry = new TagRegistry();
    private final TagModel tagModel = new TagModel();
    private final TagController tagController = new TagController();
    private final TagStore tagStore = new TagStore();
    private final TagProvider tagProvider = new TagProvider();
    private final TagHandler tagHandler = new TagHandler();
    private final LibraryService libraryService = new LibraryService();
    private final LibraryManager libraryManager = new LibraryManager();
    private final LibraryRegistry libraryRegistry = new LibraryRegistry();
    private final LibraryModel libraryModel = new LibraryModel();
    private final LibraryController libraryController = new LibraryController();
    private final LibraryStore libraryStore = new LibraryStore();
    private final LibraryProvider libraryProvider = new LibraryProvider();
    private final LibraryHandler libraryHandler = new LibraryHandler();
    /**
     * The plugin block is a plain run. pluginDeviceContents, declared far earlier in the channel
     * block, is not part of it in any phase.
     */
    private final PluginService pluginService = new PluginService();
    private final PluginManager pluginManager = new PluginManager();
    private final PluginRegistry pluginRegistry = new PluginRegistry();
    private final PluginModel pluginModel = new PluginModel();
    private final PluginController pluginController = new PluginController();
    private final PluginStore pluginStore = new PluginStore();
    private final PluginProvider pluginProvider = new PluginProvider();
    private final PluginHandler pluginHandler = new PluginHandler();
    /**
     * The hardware block is split by deviceRuntime after hardwareRegistry and is followed by
     * eventTimelineView.
     */
    private final HardwareService hardwareService = new HardwareService();
    private final HardwareManager hardwareManager = new HardwareManager();
    private final HardwareRegistry hardwareRegistry = new HardwareRegistry();
    /**
     * deviceRuntime is inserted between hardwareRegistry and hardwareModel. hardwareService,
     * hardwareManager and hardwareRegistry reach each phase before it, and the other hardware
     * components after it.
     */
    private final DeviceRuntime deviceRuntime = new DeviceRuntime();
    private final HardwareModel hardwareModel = new HardwareModel();
    private final HardwareController hardwareController = new HardwareController();
    private final HardwareStore hardwareStore = new HardwareStore();
    private final HardwareProvider hardwareProvider = new HardwareProvider();
    private final HardwareHandler hardwareHandler = new HardwareHandler();
    /**
     * eventTimelineView follows hardwareHandler and precedes mappingService, so in each phase it
     * runs between the hardware and mapping blocks rather than inside either.
     */
    private final EventTimelineView eventTimelineView = new EventTimelineView();
    /**
     * MappingModel is imported from the device package. The mapping block is split by parameterIds
     * after mappingController.
     */
    private final MappingService mappingService = new MappingService();
    private final MappingManager mappingManager = new MappingManager();
    private final MappingRegistry mappingRegistry = new MappingRegistry();
    private final MappingModel mappingModel = new MappingModel();
    private final MappingController mappingController = new MappingController();
    /**
     * parameterIds sits between mappingController and mappingStore. paramKeys, near the very start
     * of the order, has already been through each phase when parameterIds enters it.
     */
    private final ParameterIds parameterIds = new ParameterIds();
    private final MappingStore mappingStore = new MappingStore();
    private final MappingProvider mappingProvider = new MappingProvider();
    private final MappingHandler mappingHandler = new MappingHandler();
    /**
     * The shortcut block is split by hostContext2 right after shortcutService.
     */
    private final ShortcutService shortcutService = new ShortcutService();
    /**
     * hostContext2 comes right after shortcutService. In every phase it precedes all other
     * shortcut components and follows the whole mapping block.
     */
    private final HostContext2 hostContext2 = new HostContext2();
    private final ShortcutManager shortcutManager = new ShortcutManager();
    private final ShortcutRegistry shortcutRegistry = new ShortcutRegistry();
    private final ShortcutModel shortcutModel = new ShortcutModel();
    private final ShortcutController shortcutController = new ShortcutController();
    private final ShortcutStore shortcutStore = new ShortcutStore();
    private final ShortcutProvider shortcutProvider = new ShortcutProvider();
    private final ShortcutHandler shortcutHandler = new ShortcutHandler();
    /**
     * The command and script blocks run in this order. ScriptHandler is imported from the device
     * package.
     */
    private final CommandService commandService = new CommandService();
    private final CommandManager commandManager = new CommandManager();
    private final CommandRegistry commandRegistry = new CommandRegistry();
    private final CommandModel commandModel = new CommandModel();
    private final CommandController commandController = new CommandController();
    private final CommandStore commandStore = new CommandStore();
    private final CommandProvider commandProvider = new CommandProvider();
    private final CommandHandler commandHandler = new CommandHandler();
    private final ScriptService scriptService = new ScriptService();
    private final ScriptManager scriptManager = new ScriptManager();
    private final ScriptRegistry scriptRegistry = new ScriptRegistry();
    private final ScriptModel scriptModel = new ScriptModel();
    private final ScriptController scriptController = new ScriptController();
    private final ScriptStore scriptStore = new ScriptStore();
    private final ScriptProvider scriptProvider = new ScriptProvider();
    private final ScriptHandler scriptHandler = new ScriptHandler();
    /**
     * ClockRegistry is the imported member of the clock block, which runs after transport and
     * tempo and before metronome in each phase.
     */
    private final ClockService clockService = new ClockService();
    private final ClockManager clockManager = new ClockManager();
    private final ClockRegistry clockRegistry = new ClockRegistry();
    private final ClockModel clockModel = new ClockModel();
    private final ClockController clockController = new ClockController();
    private final ClockStore clockStore = new ClockStore();
    private final ClockProvider clockProvider = new ClockProvider();
    private final ClockHandler clockHandler = new ClockHandler();
    /**
     * MetronomeService and MetronomeManager are device-package types. The metronome block runs
     * just before the signature block.
     */
    private final MetronomeService metronomeService = new MetronomeService();
    private final MetronomeManager metronomeManager = new MetronomeManager();
    private final MetronomeRegistry metronomeRegistry = new MetronomeRegistry();
    private final MetronomeModel metronomeModel = new MetronomeModel();
    private final MetronomeController metronomeController = new MetronomeController();
    private final MetronomeStore metronomeStore = new MetronomeStore();
    private final MetronomeProvider metronomeProvider = new MetronomeProvider();
    private final MetronomeHandler metronomeHandler = new MetronomeHandler();
    /**
     * The signature block holds two interleaved fields: floatingDocument after signatureService
     * and proxyInPortComponent after signatureStore.
     */
    private final SignatureService signatureService = new SignatureService();
    /**
     * floatingDocument sits between signatureService and signatureManager and runs each phase
     * after every clock and metronome component.
     */
    private final FloatingDocument floatingDocument = new FloatingDocument();
    private final SignatureManager signatureManager = new SignatureManager();
    private final SignatureRegistry signatureRegistry = new SignatureRegistry();
    private final SignatureModel signatureModel = new SignatureModel();
    private final SignatureController signatureController = new SignatureController();
    private final SignatureStore signatureStore = new SignatureStore();
    /**
     * proxyInPortComponent, imported from the device package, sits between signatureStore and
     * signatureProvider, well after the port block. Every port component has completed a phase
     * before it enters that phase.
     */
    private final ProxyInPortComponent proxyInPortComponent = new ProxyInPortComponent();
    private final SignatureProvider signatureProvider = new SignatureProvider();
    private final SignatureHandler signatureHandler = new SignatureHandler();
    /**
     * EnvelopeController is imported from the device package. The envelope block is split by
     * propertyKeys before envelopeHandler.
     */
    private final EnvelopeService envelopeService = new EnvelopeService();
    private final EnvelopeManager envelopeManager = new EnvelopeManager();
    private final EnvelopeRegistry envelopeRegistry = new EnvelopeRegistry();
    private final EnvelopeModel envelopeModel = new EnvelopeModel();
    private final EnvelopeController envelopeController = new EnvelopeController();
    private final EnvelopeStore envelopeStore = new EnvelopeStore();
    private final EnvelopeProvider envelopeProvider = new EnvelopeProvider();
    /**
     * propertyKeys sits between envelopeProvider and envelopeHandler. envelopeHandler is therefore
     * the last envelope component in each phase, and only the curve block comes after it.
     */
    private final PropertyKeys propertyKeys = new PropertyKeys();
    private final EnvelopeHandler envelopeHandler = new EnvelopeHandler();
    /**
     * The curve block is the last block startServices drives. curveHandler is the last component
     * initialized and the last connected, so the connect phase begins right after its initialize
     * and the start phase right after its connect.
     */
    private final CurveService curveService = new CurveService();
    private final CurveManager curveManager = new CurveManager();
    private final CurveRegistry curveRegistry = new CurveRegistry();
    private final CurveModel curveModel = new CurveModel();
    private final CurveController curveController = new CurveController();
    private final CurveStore curveStore = new CurveStore();
    private final CurveProvider curveProvider = new CurveProvider();
    /**
     * curveHandler is also the last component with a static getter. Everything declared below it
     * is constructed and registered, but is reached through instance methods.
     */
    private final CurveHandler curveHandler = new CurveHandler();
    /**
     * The components from here on have instance getters instead of static ones, so reaching them
     * needs a ServiceRegistry2 reference, such as the one getInstance() returns. ExpressionManager
     * and ExpressionHandler are device-package types.
     */
    private final ExpressionService expressionService = new ExpressionService();
    private final ExpressionManager expressionManager = new ExpressionManager();
    private final ExpressionRegistry expressionRegistry = new ExpressionRegistry();
    private final ExpressionModel expressionModel = new ExpressionModel();
    private final ExpressionController expressionController = new ExpressionController();
    private final ExpressionStore expressionStore = new ExpressionStore();
    private final ExpressionProvider expressionProvider = new ExpressionProvider();
    private final ExpressionHandler expressionHandler = new ExpressionHandler();
    /**
     * VoiceProvider is imported from the device package. The voice components sit after the
     * expression block and before tuning, an order that here affects only registration.
     */
    private final VoiceService voiceService = new VoiceService();
    private final VoiceManager voiceManager = new VoiceManager();
    private final VoiceRegistry voiceRegistry = new VoiceRegistry();
    private final VoiceModel voiceModel = new VoiceModel();
    private final VoiceController voiceController = new VoiceController();
    private final VoiceStore voiceStore = new VoiceStore();
    private final VoiceProvider voiceProvider = new VoiceProvider();
    private final VoiceHandler voiceHandler = new VoiceHandler();
    /**
     * The tuning, scale and chord blocks follow in declaration and registration order, and none of
     * their getters are static.
     */
    private final TuningService tuningService = new TuningService();
    private final TuningManager tuningManager = new TuningManager();
    private final TuningRegistry tuningRegistry = new TuningRegistry();
    private final TuningModel tuningModel = new TuningModel();
    private final TuningController tuningController = new TuningController();
    private final TuningStore tuningStore = new TuningStore();
    private final TuningProvider tuningProvider = new TuningProvider();
    private final TuningHandler tuningHandler = new TuningHandler();
    private final ScaleService scaleService = new ScaleService();
    private final ScaleManager scaleManager = new ScaleManager();
    private final ScaleRegistry scaleRegistry = new ScaleRegistry();
    private final ScaleModel scaleModel = new ScaleModel();
    private final ScaleController scaleController = new ScaleController();
    private final ScaleStore scaleStore = new ScaleStore();
    private final ScaleProvider scaleProvider = new ScaleProvider();
    private final ScaleHandler scaleHandler = new ScaleHandler();
    private final ChordService chordService = new ChordService();
    private final ChordManager chordManager = new ChordManager();
    private final ChordRegistry chordRegistry = new ChordRegistry();
    private final ChordModel chordModel = new ChordModel();
    private final ChordController chordController = new ChordController();
    private final ChordStore chordStore = new ChordStore();
    private final ChordProvider chordProvider = new ChordProvider();
    private final ChordHandler chordHandler = new ChordHandler();
    /**
     * The arpeggio, step and pattern blocks close the declarations. Their relative order matters
     * only to the register calls.
     */
    private final ArpeggioService arpeggioService = new ArpeggioService();
    private final ArpeggioManager arpeggioManager = new ArpeggioManager();
    private final ArpeggioRegistry arpeggioRegistry = new ArpeggioRegistry();
    private final ArpeggioModel arpeggioModel = new ArpeggioModel();
    private final ArpeggioController arpeggioController = new ArpeggioController();
    private final ArpeggioStore arpeggioStore = new ArpeggioStore();
    private final ArpeggioProvider arpeggioProvider = new ArpeggioProvider();
    private final ArpeggioHandler arpeggioHandler = new ArpeggioHandler();
    private final StepService stepService = new StepService();
    private final StepManager stepManager = new StepManager();
    private final StepRegistry stepRegistry = new StepRegistry();
    private final StepModel stepModel = new StepModel();
    private final StepController stepController = new StepController();
    private final StepStore stepStore = new StepStore();
    private final StepProvider stepProvider = new StepProvider();
    private final StepHandler stepHandler = new StepHandler();
    private final PatternService patternService = new PatternService();
    private final PatternManager patternManager = new PatternManager();
    private final PatternRegistry patternRegistry = new PatternRegistry();
    private final PatternModel patternModel = new PatternModel();
    private final PatternController patternController = new PatternController();
    private final PatternStore patternStore = new PatternStore();
    /**
     * patternProvider is the last field declared and the last one registered.
     */
    private final PatternProvider patternProvider = new PatternProvider();


    /**
     * True from the moment the first constructor body sets instance. That happens before init adds
     * the registry to the host and before startServices runs, so true does not mean start-up has
     * finished. It stays true afterwards because instance is never reset.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Entry point: constructs the registry, hands it to initArgs, then runs the start-up phases.
     * startServices runs only after addModule, so its getOwner() call happens with the registry
     * already added. Reversing those two calls would drive components before the host holds the
     * module.
     */
    public static void init(ModuleHost initArgs) {
        // Checked only with assertions enabled. With them off, a null initArgs is not caught here:
        // the constructor still runs and sets instance, and the NullPointerException comes from
        // addModule. isInitialized is then true for a registry that was never added or started.
        assert initArgs != null;
        // Looks up the same "float_core" string the constructor passes to super. With assertions
        // on, a second init on the same host stops here. With them off, a second registry is
        // built, added and started, yet instance still points to the first, so the static getters
        // never reach the second one's components.
        assert initArgs.findModule("float_core") == null;

        // Construction runs all component constructors and register calls and, on the first call,
        // sets instance. No component has had a phase call yet at this point.
        final ServiceRegistry2 registry = new ServiceRegistry2();
        initArgs.addModule(registry);
        // Runs all three phases synchronously, so init returns only after the last start call. An
        // exception from any phase method propagates out of init, and the components after the
        // failing one never get that call.
        registry.startServices();
    }

    /**
     * Shared accessor behind every static component getter. It creates nothing lazily, so a
     * registry must come from init first.
     */
    public static final ServiceRegistry2 getInstance() {
        // isInitialized() is exactly instance != null, so both assertions test the same thing.
        // Both are skipped with assertions disabled; a call before init then returns null, and the
        // calling static getter throws NullPointerException on its field access.
        assert isInitialized();
        assert instance != null;
        // Returns the first registry constructed, however many times init has been called.
        return instance;
    }

    /**
     * Private, and reached only from init. Java runs super first, then the field initializers that
     * create every component, then this body. The body publishes the registry if none is published
     * yet and registers the components in declaration order.
     */
    private ServiceRegistry2() {
        // The module name is set before any component exists. It must stay equal to the string
        // init passes to findModule, or the duplicate check there stops matching.
        super("float_core");
        // Later constructions are not rejected here. They still build and register their own
        // components, but leave instance pointing at the first registry.
        if (instance == null) {
            // instance becomes non-null here, before any register call and before init adds the
            // registry to the host. isInitialized therefore already reports true during
            // registration and throughout startServices.
            instance = this;
        }
        // Registration begins with trackService and covers every component field in declaration
        // order, the tail after curveHandler included. register is inherited, and this class calls
        // it only from this constructor.
        register(trackService);
        register(trackManager);
        register(paramKeys);
        register(insertAction2);
        register(trackRegistry);
        register(trackModel);
        register(trackController);
        register(trackStore);
        register(trackProvider);
        register(trackHandler);
        register(clipService);
        register(clipManager);
        register(clipRegistry);
        register(clipModel);
        register(clipController);
        register(clipStore);
        register(clipProvider);
        register(clipHandler);
        register(sceneService);
        register(sceneManager);
        register(sceneRegistry);
        register(sceneModel);
        register(sceneController);
        register(sceneStore);
        register(sceneProvider);
        register(selectionPage);
        register(sceneHandler);
        register(drumPadDevice);
        register(noteService);
        register(noteManager);
        register(noteRegistry);
        register(noteModel);
        register(noteController);
        register(noteStore);
        register(noteProvider);
        register(noteHandler);
        register(audioService);
        register(audioManager);
        register(audioRegistry);
        register(audioModel);
        register(audioController);
        register(audioStore);
        register(audioProvider);
        register(audioHandler);
        register(midiService);
        register(midiManager);
        register(midiRegistry);
        register(midiModel);
        register(midiController);
        register(midiStore);
        register(midiProvider);
        register(midiHandler);
        register(automationService);
        register(automationManager);
        register(automationRegistry);
        register(automationModel);
        register(automationController);
        register(automationStore);
        register(automationProvider);
        register(automationHandler);
        register(bindingContext);
        register(mixerService);
        register(mixerManager);
        register(mixerRegistry);
        register(parameterRegistry);
        register(mixerModel);
        register(mixerController);
        register(mixerStore);
        register(mixerProvider);
        register(mixerHandler);
        register(transportService);
        register(transportManager);
        register(transportRegistry);
        register(transportModel);
        register(transportController);
        register(transportStore);
        register(transportProvider);
        register(transportHandler);
        register(tempoService);
        register(tempoManager);
        register(tempoRegistry);
        register(tempoModel);
        register(tempoController);
        register(tempoStore);
        register(tempoProvider);
        register(tempoHandler);
        register(markerService);
        register(markerManager);
        register(markerRegistry);
        register(markerModel);
        register(markerController);
        register(markerStore);
        register(markerProvider);
        register(markerHandler);
        register(arrangerService);
        register(arrangerManager);
        register(arrangerRegistry);
        register(arrangerModel);
        register(arrangerController);
        register(arrangerStore);
        register(arrangerProvider);
        register(arrangerHandler);
        register(launcherService);
        register(launcherManager);
        register(launcherRegistry);
        register(launcherModel);
        register(launcherController);
        register(launcherStore);
        register(launcherProvider);
        register(launcherHandler);
        register(browserService);
        register(browserManager);
        register(browserRegistry);
        register(browserModel);
        register(browserController);
        register(browserStore);
        register(browserProvider);
        register(browserHandler);
        register(presetService);
        register(presetManager);
        register(presetRegistry);
        register(presetModel);
        register(presetController);
        register(presetStore);
        register(presetProvider);
        register(presetHandler);
        register(samplerService);
        register(samplerManager);
        register(samplerRegistry);
        register(samplerModel);
        register(samplerController);
        register(samplerStore);
        register(samplerProvider);
        register(samplerHandler);
        register(modulatorService);
        register(modulatorManager);
        register(modulatorRegistry);
        register(modulatorModel);
        register(modulatorController);
        register(modulatorStore);
        register(modulatorProvider);
        register(modulatorHandler);
        register(macroService);
        register(macroManager);
        register(macroRegistry);
        register(macroModel);
        register(macroController);
        register(macroStore);
        register(macroProvider);
        register(macroHandler);
        register(sendService);
        register(sendManager);
        register(sendRegistry);
        register(sendModel);
        register(sendController);
        register(sendStore);
        register(sendProvider);
        register(sendHandler);
        register(busService);
        register(busManager);
        register(busRegistry);
        register(busModel);
        register(busController);
        register(busStore);
        register(busProvider);
        register(busHandler);
        register(channelService);
        register(channelManager);
        register(pluginDeviceContents);
        register(channelRegistry);
        register(channelModel);
        register(channelController);
        register(channelStore);
        register(channelProvider);
        register(channelHandler);
        register(chainService);
        register(chainManager);
        register(chainRegistry);
        register(chainModel);
        register(chainController);
        register(chainStore);
        register(chainProvider);
        register(chainHandler);
        register(layerService);
        register(layerManager);
        register(layerRegistry);
        register(layerModel);
        register(layerController);
        register(layerStore);
        register(layerProvider);
        register(layerHandler);
        register(padService);
        register(padManager);
        register(padRegistry);
        register(padModel);
        register(padController);
        register(padStore);
        register(padProvider);
        register(padHandler);
        register(velocityService);
        register(velocityManager);
        register(velocityRegistry);
        register(velocityModel);
        register(velocityController);
        register(velocityStore);
        register(velocityProvider);
        register(velocityHandler);
        register(pitchService);
        register(pitchManager);
        register(noteOccurrenceDevice);
        register(pitchRegistry);
        register(pitchModel);
        register(pitchController);
        register(pitchStore);
        register(pitchProvider);
        register(pitchHandler);
        register(gainService);
        register(gainManager);
        register(gainRegistry);
        register(gainModel);
        register(gainController);
        register(slotAndSceneProperties);
        register(gainStore);
        register(gainProvider);
        register(stateContext);
        register(gainHandler);
        register(panService);
        register(panManager);
        register(panRegistry);
        register(panModel);
        register(panController);
        register(panStore);
        register(panProvider);
        register(panHandler);
        register(meterService);
        register(meterManager);
        register(meterRegistry);
        register(meterModel);
        register(meterController);
        register(meterStore);
        register(meterProvider);
        register(meterHandler);
        register(loopService);
        register(loopManager);
        register(loopRegistry);
        register(loopModel);
        register(loopController);
        register(loopStore);
        register(loopProvider);
        register(loopHandler);
        register(regionService);
        register(regionManager);
        register(regionRegistry);
        register(regionModel);
        register(regionController);
        register(regionStore);
        register(regionProvider);
        register(regionHandler);
        register(fadeService);
        register(fadeManager);
        register(fadeRegistry);
        register(fadeModel);
        register(fadeController);
        register(fadeStore);
        register(fadeProvider);
        register(fadeHandler);
        register(timelineService);
        register(timelineManager);
        register(timelineRegistry);
        register(timelineModel);
        register(timelineController);
        register(timelineStore);
        register(timelineProvider);
        register(timelineHandler);
        register(gridService);
        register(gridManager);
        register(gridRegistry);
        register(gridModel);
        register(gridController);
        register(gridStore);
        register(gridProvider);
        register(gridHandler);
        register(quantizeService);
        register(quantizeManager);
        register(quantizeRegistry);
        register(quantizeModel);
        register(quantizeController);
        register(parameterContext);
        register(quantizeStore);
        register(quantizeProvider);
        register(quantizeHandler);
        register(grooveService);
        register(grooveManager);
        register(idRegistry);
        register(grooveRegistry);
        register(grooveModel);
        register(grooveController);
        register(deviceBase3);
        register(audioRoutingWidget);
        register(grooveStore);
        register(grooveProvider);
        register(grooveHandler);
        register(projectService);
        register(projectManager);
        register(projectRegistry);
        register(projectModel);
        register(projectController);
        register(projectStore);
        register(decimalValueAtom);
        register(projectProvider);
        register(projectHandler);
        register(sessionService);
        register(sessionManager);
        register(sessionRegistry);
        register(sessionModel);
        register(sessionController);
        register(sessionStore);
        register(sessionProvider);
        register(sessionHandler);
        register(undoService);
        register(undoManager);
        register(undoRegistry);
        register(undoModel);
        register(undoController);
        register(undoStore);
        register(undoProvider);
        register(undoHandler);
        register(clipboardService);
        register(clipboardManager);
        register(clipboardRegistry);
        register(clipboardModel);
        register(engineHardwareNoteSource);
        register(clipboardController);
        register(clipboardStore);
        register(clipboardProvider);
        register(clipboardHandler);
        register(focusService);
        register(focusManager);
        register(keysRef);
        register(focusRegistry);
        register(focusModel);
        register(focusController);
        register(focusStore);
        register(focusProvider);
        register(parameterContext3);
        register(focusHandler);
        register(cursorService);
        register(cursorManager);
        register(cursorRegistry);
        register(cursorModel);
        register(cursorController);
        register(cursorStore);
        register(cursorProvider);
        register(cursorHandler);
        register(playheadService);
        register(deviceDocument);
        register(playheadManager);
        register(playheadRegistry);
        register(playheadModel);
        register(playheadController);
        register(playheadStore);
        register(playheadProvider);
        register(playheadHandler);
        register(recordingService);
        register(recordingManager);
        register(eventSelectionView);
        register(recordingRegistry);
        register(recordingModel);
        register(recordingController);
        register(recordingStore);
        register(recordingProvider);
        register(recordingHandler);
        register(inputService);
        register(inputManager);
        register(inputRegistry);
        register(inputModel);
        register(inputController);
        register(inputStore);
        register(inputProvider);
        register(inputHandler);
        register(portService);
        register(portManager);
        register(portRegistry);
        register(portModel);
        register(portController);
        register(portStore);
        register(portProvider);
        register(portHandler);
        register(routingService);
        register(routingManager);
        register(routingRegistry);
        register(routingModel);
        register(routingController);
        register(routingStore);
        register(routingProvider);
        register(routingHandler);
        register(latencyService);
        register(latencyManager);
        register(latencyRegistry);
        register(latencyModel);
        register(latencyController);
        register(latencyStore);
        register(latencyProvider);
        register(destinationSelector);
        register(latencyHandler);
        register(bufferService);
        register(bufferManager);
        register(bufferRegistry);
        register(bufferModel);
        register(bufferController);
        register(bufferStore);
        register(bufferProvider);
        register(bufferHandler);
        register(sampleService);
        register(sampleManager);
        register(sampleRegistry);
        register(sampleModel);
        register(sampleController);
        register(sampleStore);
        register(sampleProvider);
        register(sampleHandler);
        register(waveformService);
        register(waveformManager);
        register(waveformRegistry);
        register(waveformModel);
        register(waveformController);
        register(waveformStore);
        register(waveformProvider);
        register(waveformHandler);
        register(stretchService);
        register(stretchManager);
        register(stretchRegistry);
        register(stretchModel);
        register(stretchController);
        register(stretchStore);
        register(stretchProvider);
        register(stretchHandler);
        register(sliceService);
        register(sliceManager);
        register(sliceRegistry);
        register(sliceModel);
        register(sliceController);
        register(sliceStore);
        register(midiNoteDestinationDevice);
        register(sliceProvider);
        register(sliceHandler);
        register(takeService);
        register(takeManager);
        register(timeRangeWidget);
        register(takeRegistry);
        register(takeModel);
        register(takeController);
        register(takeStore);
        register(takeProvider);
        register(takeHandler);
        register(laneService);
        register(laneManager);
        register(laneRegistry);
        register(laneModel);
        register(parameterContextView);
        register(laneController);
        register(laneStore);
        register(laneProvider);
        register(laneHandler);
        register(folderService);
        register(folderManager);
        register(folderRegistry);
        register(folderModel);
        register(folderController);
        register(folderStore);
        register(folderProvider);
        register(folderHandler);
        register(groupService);
        register(groupManager);
        register(groupRegistry);
        register(groupModel);
        register(groupController);
        register(groupStore);
        register(groupProvider);
        register(groupHandler);
        register(colorService);
        register(colorManager);
        register(colorRegistry);
        register(colorModel);
        register(colorController);
        register(colorStore);
        register(colorProvider);
        register(colorHandler);
        register(labelService);
        register(labelManager);
        register(labelRegistry);
        register(labelModel);
        register(labelController);
        register(labelStore);
        register(propertyIds);
        register(labelProvider);
        register(labelHandler);
        register(tagService);
        register(tagManager);
        register(tagRegistry);
        register(tagModel);
        register(tagController);
        register(tagStore);
        register(tagProvider);
        register(tagHandler);
        register(libraryService);
        register(libraryManager);
        register(libraryRegistry);
        register(libraryModel);
        register(libraryController);
        register(libraryStore);
        register(libraryProvider);
        register(libraryHandler);
        register(pluginService);
        register(pluginManager);
        register(pluginRegistry);
        register(pluginModel);
        register(pluginController);
        register(pluginStore);
        register(pluginProvider);
        register(pluginHandler);
        register(hardwareService);
        register(hardwareManager);
        register(hardwareRegistry);
        register(deviceRuntime);
        register(hardwareModel);
        register(hardwareController);
        register(hardwareStore);
        register(hardwareProvider);
        register(hardwareHandler);
        register(eventTimelineView);
        register(mappingService);
        register(mappingManager);
        register(mappingRegistry);
        register(mappingModel);
        register(mappingController);
        register(parameterIds);
        register(mappingStore);
        register(mappingProvider);
        register(mappingHandler);
        register(shortcutService);
        register(hostContext2);
        register(shortcutManager);
        register(shortcutRegistry);
        register(shortcutModel);
        register(shortcutController);
        register(shortcutStore);
        register(shortcutProvider);
        register(shortcutHandler);
        register(commandService);
        register(commandManager);
        register(commandRegistry);
        register(commandModel);
        register(commandController);
        register(commandStore);
        register(commandProvider);
        register(commandHandler);
        register(scriptService);
        register(scriptManager);
        register(scriptRegistry);
        register(scriptModel);
        register(scriptController);
        register(scriptStore);
        register(scriptProvider);
        register(scriptHandler);
        register(clockService);
        register(clockManager);
        register(clockRegistry);
        register(clockModel);
        register(clockController);
        register(clockStore);
        register(clockProvider);
        register(clockHandler);
        register(metronomeService);
        register(metronomeManager);
        register(metronomeRegistry);
        register(metronomeModel);
        register(metronomeController);
        register(metronomeStore);
        register(metronomeProvider);
        register(metronomeHandler);
        register(signatureService);
        register(floatingDocument);
        register(signatureManager);
        register(signatureRegistry);
        register(signatureModel);
        register(signatureController);
        register(signatureStore);
        register(proxyInPortComponent);
        register(signatureProvider);
        register(signatureHandler);
        register(envelopeService);
        register(envelopeManager);
        register(envelopeRegistry);
        register(envelopeModel);
        register(envelopeController);
        register(envelopeStore);
        register(envelopeProvider);
        register(propertyKeys);
        register(envelopeHandler);
        register(curveService);
        register(curveManager);
        register(curveRegistry);
        register(curveModel);
        register(curveController);
        register(curveStore);
        register(curveProvider);
        register(curveHandler);
        // register is the only method this class calls on expressionService and on every component
        // registered after it.
        register(expressionService);
        register(expressionManager);
        register(expressionRegistry);
        register(expressionModel);
        register(expressionController);
        register(expressionStore);
        register(expressionProvider);
        register(expressionHandler);
        register(voiceService);
        register(voiceManager);
        register(voiceRegistry);
        register(voiceModel);
        register(voiceController);
        register(voiceStore);
        register(voiceProvider);
        register(voiceHandler);
        register(tuningService);
        register(tuningManager);
        register(tuningRegistry);
        register(tuningModel);
        register(tuningController);
        register(tuningStore);
        register(tuningProvider);
        register(tuningHandler);
        register(scaleService);
        register(scaleManager);
        register(scaleRegistry);
        register(scaleModel);
        register(scaleController);
        register(scaleStore);
        register(scaleProvider);
        register(scaleHandler);
        register(chordService);
        register(chordManager);
        register(chordRegistry);
        register(chordModel);
        register(chordController);
        register(chordStore);
        register(chordProvider);
        register(chordHandler);
        register(arpeggioService);
        register(arpeggioManager);
        register(arpeggioRegistry);
        register(arpeggioModel);
        register(arpeggioController);
        register(arpeggioStore);
        register(arpeggioProvider);
        register(arpeggioHandler);
        register(stepService);
        register(stepManager);
        register(stepRegistry);
        register(stepModel);
        register(stepController);
        register(stepStore);
        register(stepProvider);
        register(stepHandler);
        register(patternService);
        register(patternManager);
        register(patternRegistry);
        register(patternModel);
        register(patternController);
        register(patternStore);
        // Registration ends with patternProvider, the last declared field. This class calls
        // register nowhere else, so the registered set is fixed once construction returns.
        register(patternProvider);
    }

    // Runs the three start-up phases; components after curveHandler are only registered, not driven here.
    private void startServices() {
        // Runs before the first initialize call, so bindContext has returned by the time any
        // component enters a phase. getOwner() is read only here in this class, after init has
        // added the registry.
        bindContext(getOwner().getContext());

        // Phase one calls initialize in declaration order from trackService to curveHandler. For
        // example, when trackRegistry.initialize runs, trackService, trackManager, paramKeys and
        // insertAction2 have initialized and clipService has not. No component is connected or
        // started until curveHandler has initialized.
        trackService.initialize();
        trackManager.initialize();
        paramKeys.initialize();
        insertAction2.initialize();
        trackRegistry.initialize();
        trackModel.initialize();
        trackController.initialize();
        trackStore.initialize();
        trackProvider.initialize();
        trackHandler.initialize();
        clipService.initialize();
        clipManager.initialize();
        clipRegistry.initialize();
        clipModel.initialize();
        clipController.initialize();
        clipStore.initialize();
        clipProvider.initialize();
        clipHandler.initialize();
        sceneService.initialize();
        sceneManager.initialize();
        sceneRegistry.initialize();
        sceneModel.initialize();
        sceneController.initialize();
        sceneStore.initialize();
        sceneProvider.initialize();
        selectionPage.initialize();
        sceneHandler.initialize();
        // If drumPadDevice.initialize throws, the exception leaves startServices and init. The
        // components before it stay initialized but never connect or start, and noteService onward
        // is never initialized.
        drumPadDevice.initialize();
        noteService.initialize();
        noteManager.initialize();
        noteRegistry.initialize();
        noteModel.initialize();
        noteController.initialize();
        noteStore.initialize();
        noteProvider.initialize();
        noteHandler.initialize();
        audioService.initialize();
        audioManager.initialize();
        audioRegistry.initialize();
        audioModel.initialize();
        audioController.initialize();
        audioStore.initialize();
        audioProvider.initialize();
        audioHandler.initialize();
        midiService.initialize();
        midiManager.initialize();
        midiRegistry.initialize();
        midiModel.initialize();
        midiController.initialize();
        midiStore.initialize();
        midiProvider.initialize();
        midiHandler.initialize();
        automationService.initialize();
        automationManager.initialize();
        automationRegistry.initialize();
        automationModel.initialize();
        automationController.initialize();
        automationStore.initialize();
        automationProvider.initialize();
        automationHandler.initialize();
        // bindingContext initializes after every automation component and before every mixer
        // component, the same place it holds in registration.
        bindingContext.initialize();
        mixerService.initialize();
        mixerManager.initialize();
        mixerRegistry.initialize();
        parameterRegistry.initialize();
        mixerModel.initialize();
        mixerController.initialize();
        mixerStore.initialize();
        mixerProvider.initialize();
        mixerHandler.initialize();
        // Transport initializes before tempo, and both long before clock and metronome, which
        // initialize near the end of this phase. The transport and tempo initialize calls
        // therefore run while the clock and metronome components are still uninitialized.
        transportService.initialize();
        transportManager.initialize();
        transportRegistry.initialize();
        transportModel.initialize();
        transportController.initialize();
        transportStore.initialize();
        transportProvider.initialize();
        transportHandler.initialize();
        tempoService.initialize();
        tempoManager.initialize();
        tempoRegistry.initialize();
        tempoModel.initialize();
        tempoController.initialize();
        tempoStore.initialize();
        tempoProvider.initialize();
        tempoHandler.initialize();
        markerService.initialize();
        markerManager.initialize();
        markerRegistry.initialize();
        markerModel.initialize();
        markerController.initialize();
        markerStore.initialize();
        markerProvider.initialize();
        markerHandler.initialize();
        arrangerService.initialize();
        arrangerManager.initialize();
        arrangerRegistry.initialize();
        arrangerModel.initialize();
        arrangerController.initialize();
        arrangerStore.initialize();
        arrangerProvider.initialize();
        arrangerHandler.initialize();
        launcherService.initialize();
        launcherManager.initialize();
        launcherRegistry.initialize();
        launcherModel.initialize();
        launcherController.initialize();
        launcherStore.initialize();
        launcherProvider.initialize();
        launcherHandler.initialize();
        browserService.initialize();
        browserManager.initialize();
        browserRegistry.initialize();
        browserModel.initialize();
        browserController.initialize();
        browserStore.initialize();
        browserProvider.initialize();
        browserHandler.initialize();
        presetService.initialize();
        presetManager.initialize();
        presetRegistry.initialize();
        presetModel.initialize();
        presetController.initialize();
        presetStore.initialize();
        presetProvider.initialize();
        presetHandler.initialize();
        samplerService.initialize();
        samplerManager.initialize();
        samplerRegistry.initialize();
        samplerModel.initialize();
        samplerController.initialize();
        samplerStore.initialize();
        samplerProvider.initialize();
        samplerHandler.initialize();
        modulatorService.initialize();
        modulatorManager.initialize();
        modulatorRegistry.initialize();
        modulatorModel.initialize();
        modulatorController.initialize();
        modulatorStore.initialize();
        modulatorProvider.initialize();
        modulatorHandler.initialize();
        macroService.initialize();
        macroManager.initialize();
        macroRegistry.initialize();
        macroModel.initialize();
        macroController.initialize();
        macroStore.initialize();
        macroProvider.initialize();
        macroHandler.initialize();
        sendService.initialize();
        sendManager.initialize();
        sendRegistry.initialize();
        sendModel.initialize();
        sendController.initialize();
        sendStore.initialize();
        sendProvider.initialize();
        sendHandler.initialize();
        busService.initialize();
        busManager.initialize();
        busRegistry.initialize();
        busModel.initialize();
        busController.initialize();
        busStore.initialize();
        busProvider.initialize();
        busHandler.initialize();
        channelService.initialize();
        channelManager.initialize();
        pluginDeviceContents.initialize();
        channelRegistry.initialize();
        channelModel.initialize();
        channelController.initialize();
        channelStore.initialize();
        channelProvider.initialize();
        channelHandler.initialize();
        chainService.initialize();
        chainManager.initialize();
        chainRegistry.initialize();
        chainModel.initialize();
        chainController.initialize();
        chainStore.initialize();
        chainProvider.initialize();
        chainHandler.initialize();
        layerService.initialize();
        layerManager.initialize();
        layerRegistry.initialize();
        layerModel.initialize();
        layerController.initialize();
        layerStore.initialize();
        layerProvider.initialize();
        layerHandler.initialize();
        padService.initialize();
        padManager.initialize();
        padRegistry.initialize();
        padModel.initialize();
        padController.initialize();
        padStore.initialize();
        padProvider.initialize();
        padHandler.initialize();
        velocityService.initialize();
        velocityManager.initialize();
        velocityRegistry.initialize();
        velocityModel.initialize();
        velocityController.initialize();
        velocityStore.initialize();
        velocityProvider.initialize();
        velocityHandler.initialize();
        pitchService.initialize();
        pitchManager.initialize();
        noteOccurrenceDevice.initialize();
        pitchRegistry.initialize();
        pitchModel.initialize();
        pitchController.initialize();
        pitchStore.initialize();
        pitchProvider.initialize();
        pitchHandler.initialize();
        gainService.initialize();
        gainManager.initialize();
        gainRegistry.initialize();
        gainModel.initialize();
        gainController.initialize();
        slotAndSceneProperties.initialize();
        gainStore.initialize();
        gainProvider.initialize();
        stateContext.initialize();
        gainHandler.initialize();
        panService.initialize();
        panManager.initialize();
        panRegistry.initialize();
        panModel.initialize();
        panController.initialize();
        panStore.initialize();
        panProvider.initialize();
        panHandler.initialize();
        meterService.initialize();
        meterManager.initialize();
        meterRegistry.initialize();
        meterModel.initialize();
        meterController.initialize();
        meterStore.initialize();
        meterProvider.initialize();
        meterHandler.initialize();
        loopService.initialize();
        loopManager.initialize();
        loopRegistry.initialize();
        loopModel.initialize();
        loopController.initialize();
        loopStore.initialize();
        loopProvider.initialize();
        loopHandler.initialize();
        regionService.initialize();
        regionManager.initialize();
        regionRegistry.initialize();
        regionModel.initialize();
        regionController.initialize();
        regionStore.initialize();
        regionProvider.initialize();
        regionHandler.initialize();
        fadeService.initialize();
        fadeManager.initialize();
        fadeRegistry.initialize();
        fadeModel.initialize();
        fadeController.initialize();
        fadeStore.initialize();
        fadeProvider.initialize();
        fadeHandler.initialize();
        timelineService.initialize();
        timelineManager.initialize();
        timelineRegistry.initialize();
        timelineModel.initialize();
        timelineController.initialize();
        timelineStore.initialize();
        timelineProvider.initialize();
        timelineHandler.initialize();
        gridService.initialize();
        gridManager.initialize();
        gridRegistry.initialize();
        gridModel.initialize();
        gridController.initialize();
        gridStore.initialize();
        gridProvider.initialize();
        gridHandler.initialize();
        quantizeService.initialize();
        quantizeManager.initialize();
        quantizeRegistry.initialize();
        quantizeModel.initialize();
        quantizeController.initialize();
        parameterContext.initialize();
        quantizeStore.initialize();
        quantizeProvider.initialize();
        quantizeHandler.initialize();
        grooveService.initialize();
        grooveManager.initialize();
        idRegistry.initialize();
        grooveRegistry.initialize();
        grooveModel.initialize();
        grooveController.initialize();
        deviceBase3.initialize();
        audioRoutingWidget.initialize();
        grooveStore.initialize();
        grooveProvider.initialize();
        grooveHandler.initialize();
        projectService.initialize();
        projectManager.initialize();
        projectRegistry.initialize();
        projectModel.initialize();
        projectController.initialize();
        projectStore.initialize();
        decimalValueAtom.initialize();
        projectProvider.initialize();
        projectHandler.initialize();
        sessionService.initialize();
        sessionManager.initialize();
        sessionRegistry.initialize();
        sessionModel.initialize();
        sessionController.initialize();
        sessionStore.initialize();
        sessionProvider.initialize();
        sessionHandler.initialize();
        undoService.initialize();
        undoManager.initialize();
        undoRegistry.initialize();
        undoModel.initialize();
        undoController.initialize();
        undoStore.initialize();
        undoProvider.initialize();
        undoHandler.initialize();
        clipboardService.initialize();
        clipboardManager.initialize();
        clipboardRegistry.initialize();
        clipboardModel.initialize();
        engineHardwareNoteSource.initialize();
        clipboardController.initialize();
        clipboardStore.initialize();
        clipboardProvider.initialize();
        clipboardHandler.initialize();
        focusService.initialize();
        focusManager.initialize();
        keysRef.initialize();
        focusRegistry.initialize();
        focusModel.initialize();
        focusController.initialize();
        focusStore.initialize();
        focusProvider.initialize();
        parameterContext3.initialize();
        focusHandler.initialize();
        cursorService.initialize();
        cursorManager.initialize();
        cursorRegistry.initialize();
        cursorModel.initialize();
        cursorController.initialize();
        cursorStore.initialize();
        cursorProvider.initialize();
        cursorHandler.initialize();
        playheadService.initialize();
        deviceDocument.initialize();
        playheadManager.initialize();
        playheadRegistry.initialize();
        playheadModel.initialize();
        playheadController.initialize();
        playheadStore.initialize();
        playheadProvider.initialize();
        playheadHandler.initialize();
        recordingService.initialize();
        recordingManager.initialize();
        eventSelectionView.initialize();
        recordingRegistry.initialize();
        recordingModel.initialize();
        recordingController.initialize();
        recordingStore.initialize();
        recordingProvider.initialize();
        recordingHandler.initialize();
        inputService.initialize();
        inputManager.initialize();
        inputRegistry.initialize();
        inputModel.initialize();
        inputController.initialize();
        inputStore.initialize();
        inputProvider.initialize();
        inputHandler.initialize();
        portService.initialize();
        portManager.initialize();
        portRegistry.initialize();
        portModel.initialize();
        portController.initialize();
        portStore.initialize();
        portProvider.initialize();
        portHandler.initialize();
        routingService.initialize();
        routingManager.initialize();
        routingRegistry.initialize();
        routingModel.initialize();
        routingController.initialize();
        routingStore.initialize();
        routingProvider.initialize();
        routingHandler.initialize();
        latencyService.initialize();
        latencyManager.initialize();
        latencyRegistry.initialize();
        latencyModel.initialize();
        latencyController.initialize();
        latencyStore.initialize();
        latencyProvider.initialize();
        destinationSelector.initialize();
        latencyHandler.initialize();
        bufferService.initialize();
        bufferManager.initialize();
        bufferRegistry.initialize();
        bufferModel.initialize();
        bufferController.initialize();
        bufferStore.initialize();
        bufferProvider.initialize();
        bufferHandler.initialize();
        sampleService.initialize();
        sampleManager.initialize();
        sampleRegistry.initialize();
        sampleModel.initialize();
        sampleController.initialize();
        sampleStore.initialize();
        sampleProvider.initialize();
        sampleHandler.initialize();
        waveformService.initialize();
        waveformManager.initialize();
        waveformRegistry.initialize();
        waveformModel.initialize();
        waveformController.initialize();
        waveformStore.initialize();
        waveformProvider.initialize();
        waveformHandler.initialize();
        stretchService.initialize();
        stretchManager.initialize();
        stretchRegistry.initialize();
        stretchModel.initialize();
        stretchController.initialize();
        stretchStore.initialize();
        stretchProvider.initialize();
        stretchHandler.initialize();
        sliceService.initialize();
        sliceManager.initialize();
        sliceRegistry.initialize();
        sliceModel.initialize();
        sliceController.initialize();
        sliceStore.initialize();
        midiNoteDestinationDevice.initialize();
        sliceProvider.initialize();
        sliceHandler.initialize();
        takeService.initialize();
        takeManager.initialize();
        timeRangeWidget.initialize();
        takeRegistry.initialize();
        takeModel.initialize();
        takeController.initialize();
        takeStore.initialize();
        takeProvider.initialize();
        takeHandler.initialize();
        laneService.initialize();
        laneManager.initialize();
        laneRegistry.initialize();
        laneModel.initialize();
        parameterContextView.initialize();
        laneController.initialize();
        laneStore.initialize();
        laneProvider.initialize();
        laneHandler.initialize();
        folderService.initialize();
        folderManager.initialize();
        folderRegistry.initialize();
        folderModel.initialize();
        folderController.initialize();
        folderStore.initialize();
        folderProvider.initialize();
        folderHandler.initialize();
        groupService.initialize();
        groupManager.initialize();
        groupRegistry.initialize();
        groupModel.initialize();
        groupController.initialize();
        groupStore.initialize();
        groupProvider.initialize();
        groupHandler.initialize();
        colorService.initialize();
        colorManager.initialize();
        colorRegistry.initialize();
        colorModel.initialize();
        colorController.initialize();
        colorStore.initialize();
        colorProvider.initialize();
        colorHandler.initialize();
        labelService.initialize();
        labelManager.initialize();
        labelRegistry.initialize();
        labelModel.initialize();
        labelController.initialize();
        labelStore.initialize();
        propertyIds.initialize();
        labelProvider.initialize();
        labelHandler.initialize();
        tagService.initialize();
        tagManager.initialize();
        tagRegistry.initialize();
        tagModel.initialize();
        tagController.initialize();
        tagStore.initialize();
        tagProvider.initialize();
        tagHandler.initialize();
        libraryService.initialize();
        libraryManager.initialize();
        libraryRegistry.initialize();
        libraryModel.initialize();
        libraryController.initialize();
        libraryStore.initialize();
        libraryProvider.initialize();
        libraryHandler.initialize();
        pluginService.initialize();
        pluginManager.initialize();
        pluginRegistry.initialize();
        pluginModel.initialize();
        pluginController.initialize();
        pluginStore.initialize();
        pluginProvider.initialize();
        pluginHandler.initialize();
        hardwareService.initialize();
        hardwareManager.initialize();
        hardwareRegistry.initialize();
        deviceRuntime.initialize();
        hardwareModel.initialize();
        hardwareController.initialize();
        hardwareStore.initialize();
        hardwareProvider.initialize();
        hardwareHandler.initialize();
        eventTimelineView.initialize();
        mappingService.initialize();
        mappingManager.initialize();
        mappingRegistry.initialize();
        mappingModel.initialize();
        mappingController.initialize();
        parameterIds.initialize();
        mappingStore.initialize();
        mappingProvider.initialize();
        mappingHandler.initialize();
        shortcutService.initialize();
        hostContext2.initialize();
        shortcutManager.initialize();
        shortcutRegistry.initialize();
        shortcutModel.initialize();
        shortcutController.initialize();
        shortcutStore.initialize();
        shortcutProvider.initialize();
        shortcutHandler.initialize();
        commandService.initialize();
        commandManager.initialize();
        commandRegistry.initialize();
        commandModel.initialize();
        commandController.initialize();
        commandStore.initialize();
        commandProvider.initialize();
        commandHandler.initialize();
        scriptService.initialize();
        scriptManager.initialize();
        scriptRegistry.initialize();
        scriptModel.initialize();
        scriptController.initialize();
        scriptStore.initialize();
        scriptProvider.initialize();
        scriptHandler.initialize();
        // Clock components initialize after every transport, tempo, playhead and recording
        // component, and before the metronome and signature ones.
        clockService.initialize();
        clockManager.initialize();
        clockRegistry.initialize();
        clockModel.initialize();
        clockController.initialize();
        clockStore.initialize();
        clockProvider.initialize();
        clockHandler.initialize();
        metronomeService.initialize();
        metronomeManager.initialize();
        metronomeRegistry.initialize();
        metronomeModel.initialize();
        metronomeController.initialize();
        metronomeStore.initialize();
        metronomeProvider.initialize();
        metronomeHandler.initialize();
        signatureService.initialize();
        floatingDocument.initialize();
        signatureManager.initialize();
        signatureRegistry.initialize();
        signatureModel.initialize();
        signatureController.initialize();
        signatureStore.initialize();
        proxyInPortComponent.initialize();
        signatureProvider.initialize();
        signatureHandler.initialize();
        envelopeService.initialize();
        envelopeManager.initialize();
        envelopeRegistry.initialize();
        envelopeModel.initialize();
        envelopeController.initialize();
        envelopeStore.initialize();
        envelopeProvider.initialize();
        propertyKeys.initialize();
        envelopeHandler.initialize();
        curveService.initialize();
        curveManager.initialize();
        curveRegistry.initialize();
        curveModel.initialize();
        curveController.initialize();
        curveStore.initialize();
        curveProvider.initialize();
        // After this call every driven component has initialized; this is the earliest point at
        // which any connect call is made.
        curveHandler.initialize();

        // Phase two starts with trackService again and keeps the same order. Every component
        // through curveHandler has initialized by now, so a connect method can rely on any of them
        // being initialized whatever its position, while only the components before it have
        // connected.
        trackService.connect();
        trackManager.connect();
        paramKeys.connect();
        insertAction2.connect();
        trackRegistry.connect();
        trackModel.connect();
        trackController.connect();
        trackStore.connect();
        trackProvider.connect();
        trackHandler.connect();
        clipService.connect();
        clipManager.connect();
        clipRegistry.connect();
        clipModel.connect();
        clipController.connect();
        clipStore.connect();
        clipProvider.connect();
        clipHandler.connect();
        sceneService.connect();
        sceneManager.connect();
        sceneRegistry.connect();
        sceneModel.connect();
        sceneController.connect();
        sceneStore.connect();
        sceneProvider.connect();
        selectionPage.connect();
        sceneHandler.connect();
        drumPadDevice.connect();
        noteService.connect();
        noteManager.connect();
        noteRegistry.connect();
        noteModel.connect();
        noteController.connect();
        noteStore.connect();
        noteProvider.connect();
        noteHandler.connect();
        audioService.connect();
        audioManager.connect();
        audioRegistry.connect();
        audioModel.connect();
        audioController.connect();
        audioStore.connect();
        audioProvider.connect();
        audioHandler.connect();
        midiService.connect();
        midiManager.connect();
        midiRegistry.connect();
        midiModel.connect();
        midiController.connect();
        midiStore.connect();
        midiProvider.connect();
        midiHandler.connect();
        automationService.connect();
        automationManager.connect();
        automationRegistry.connect();
        automationModel.connect();
        automationController.connect();
        automationStore.connect();
        automationProvider.connect();
        automationHandler.connect();
        bindingContext.connect();
        mixerService.connect();
        mixerManager.connect();
        mixerRegistry.connect();
        parameterRegistry.connect();
        mixerModel.connect();
        mixerController.connect();
        mixerStore.connect();
        mixerProvider.connect();
        mixerHandler.connect();
        transportService.connect();
        transportManager.connect();
        transportRegistry.connect();
        transportModel.connect();
        transportController.connect();
        transportStore.connect();
        transportProvider.connect();
        transportHandler.connect();
        tempoService.connect();
        tempoManager.connect();
        tempoRegistry.connect();
        tempoModel.connect();
        tempoController.connect();
        tempoStore.connect();
        tempoProvider.connect();
        tempoHandler.connect();
        markerService.connect();
        markerManager.connect();
        markerRegistry.connect();
        markerModel.connect();
        markerController.connect();
        markerStore.connect();
        markerProvider.connect();
        markerHandler.connect();
        arrangerService.connect();
        arrangerManager.connect();
        arrangerRegistry.connect();
        arrangerModel.connect();
        arrangerController.connect();
        arrangerStore.connect();
        arrangerProvider.connect();
        arrangerHandler.connect();
        launcherService.connect();
        launcherManager.connect();
        launcherRegistry.connect();
        launcherModel.connect();
        launcherController.connect();
        launcherStore.connect();
        launcherProvider.connect();
        launcherHandler.connect();
        browserService.connect();
        browserManager.connect();
        browserRegistry.connect();
        browserModel.connect();
        browserController.connect();
        browserStore.connect();
        browserProvider.connect();
        browserHandler.connect();
        presetService.connect();
        presetManager.connect();
        presetRegistry.connect();
        presetModel.connect();
        presetController.connect();
        presetStore.connect();
        presetProvider.connect();
        presetHandler.connect();
        samplerService.connect();
        samplerManager.connect();
        samplerRegistry.connect();
        samplerModel.connect();
        samplerController.connect();
        samplerStore.connect();
        samplerProvider.connect();
        samplerHandler.connect();
        modulatorService.connect();
        modulatorManager.connect();
        modulatorRegistry.connect();
        modulatorModel.connect();
        modulatorController.connect();
        modulatorStore.connect();
        modulatorProvider.connect();
        modulatorHandler.connect();
        macroService.connect();
        macroManager.connect();
        macroRegistry.connect();
        macroModel.connect();
        macroController.connect();
        macroStore.connect();
        macroProvider.connect();
        macroHandler.connect();
        sendService.connect();
        sendManager.connect();
        sendRegistry.connect();
        sendModel.connect();
        sendController.connect();
        sendStore.connect();
        sendProvider.connect();
        sendHandler.connect();
        busService.connect();
        busManager.connect();
        busRegistry.connect();
        busModel.connect();
        busController.connect();
        busStore.connect();
        busProvider.connect();
        busHandler.connect();
        channelService.connect();
        channelManager.connect();
        // If a connect call such as this one throws, every driven component stays initialized. The
        // components before it are connected, those after it are not, and none has started.
        pluginDeviceContents.connect();
        channelRegistry.connect();
        channelModel.connect();
        channelController.connect();
        channelStore.connect();
        channelProvider.connect();
        channelHandler.connect();
        chainService.connect();
        chainManager.connect();
        chainRegistry.connect();
        chainModel.connect();
        chainController.connect();
        chainStore.connect();
        chainProvider.connect();
        chainHandler.connect();
        layerService.connect();
        layerManager.connect();
        layerRegistry.connect();
        layerModel.connect();
        layerController.connect();
        layerStore.connect();
        layerProvider.connect();
        layerHandler.connect();
        padService.connect();
        padManager.connect();
        padRegistry.connect();
        padModel.connect();
        padController.connect();
        padStore.connect();
        padProvider.connect();
        padHandler.connect();
        velocityService.connect();
        velocityManager.connect();
        velocityRegistry.connect();
        velocityModel.connect();
        velocityController.connect();
        velocityStore.connect();
        velocityProvider.connect();
        velocityHandler.connect();
        pitchService.connect();
        pitchManager.connect();
        noteOccurrenceDevice.connect();
        pitchRegistry.connect();
        pitchModel.connect();
        pitchController.connect();
        pitchStore.connect();
        pitchProvider.connect();
        pitchHandler.connect();
        gainService.connect();
        gainManager.connect();
        gainRegistry.connect();
        gainModel.connect();
        gainController.connect();
        slotAndSceneProperties.connect();
        gainStore.connect();
        gainProvider.connect();
        stateContext.connect();
        gainHandler.connect();
        panService.connect();
        panManager.connect();
        panRegistry.connect();
        panModel.connect();
        panController.connect();
        panStore.connect();
        panProvider.connect();
        panHandler.connect();
        meterService.connect();
        meterManager.connect();
        meterRegistry.connect();
        meterModel.connect();
        meterController.connect();
        meterStore.connect();
        meterProvider.connect();
        meterHandler.connect();
        loopService.connect();
        loopManager.connect();
        loopRegistry.connect();
        loopModel.connect();
        loopController.connect();
        loopStore.connect();
        loopProvider.connect();
        loopHandler.connect();
        regionService.connect();
        regionManager.connect();
        regionRegistry.connect();
        regionModel.connect();
        regionController.connect();
        regionStore.connect();
        regionProvider.connect();
        regionHandler.connect();
        fadeService.connect();
        fadeManager.connect();
        fadeRegistry.connect();
        fadeModel.connect();
        fadeController.connect();
        fadeStore.connect();
        fadeProvider.connect();
        fadeHandler.connect();
        timelineService.connect();
        timelineManager.connect();
        timelineRegistry.connect();
        timelineModel.connect();
        timelineController.connect();
        timelineStore.connect();
        timelineProvider.connect();
        timelineHandler.connect();
        gridService.connect();
        gridManager.connect();
        gridRegistry.connect();
        gridModel.connect();
        gridController.connect();
        gridStore.connect();
        gridProvider.connect();
        gridHandler.connect();
        quantizeService.connect();
        quantizeManager.connect();
        quantizeRegistry.connect();
        quantizeModel.connect();
        quantizeController.connect();
        parameterContext.connect();
        quantizeStore.connect();
        quantizeProvider.connect();
        quantizeHandler.connect();
        grooveService.connect();
        grooveManager.connect();
        idRegistry.connect();
        grooveRegistry.connect();
        grooveModel.connect();
        grooveController.connect();
        deviceBase3.connect();
        audioRoutingWidget.connect();
        grooveStore.connect();
        grooveProvider.connect();
        grooveHandler.connect();
        projectService.connect();
        projectManager.connect();
        projectRegistry.connect();
        projectModel.connect();
        projectController.connect();
        projectStore.connect();
        decimalValueAtom.connect();
        projectProvider.connect();
        projectHandler.connect();
        sessionService.connect();
        sessionManager.connect();
        sessionRegistry.connect();
        sessionModel.connect();
        sessionController.connect();
        sessionStore.connect();
        sessionProvider.connect();
        sessionHandler.connect();
        undoService.connect();
        undoManager.connect();
        undoRegistry.connect();
        undoModel.connect();
        undoController.connect();
        undoStore.connect();
        undoProvider.connect();
        undoHandler.connect();
        clipboardService.connect();
        clipboardManager.connect();
        clipboardRegistry.connect();
        clipboardModel.connect();
        engineHardwareNoteSource.connect();
        clipboardController.connect();
        clipboardStore.connect();
        clipboardProvider.connect();
        clipboardHandler.connect();
        focusService.connect();
        focusManager.connect();
        keysRef.connect();
        focusRegistry.connect();
        focusModel.connect();
        focusController.connect();
        focusStore.connect();
        focusProvider.connect();
        parameterContext3.connect();
        focusHandler.connect();
        cursorService.connect();
        cursorManager.connect();
        cursorRegistry.connect();
        cursorModel.connect();
        cursorController.connect();
        cursorStore.connect();
        cursorProvider.connect();
        cursorHandler.connect();
        playheadService.connect();
        deviceDocument.connect();
        playheadManager.connect();
        playheadRegistry.connect();
        playheadModel.connect();
        playheadController.connect();
        playheadStore.connect();
        playheadProvider.connect();
        playheadHandler.connect();
        recordingService.connect();
        recordingManager.connect();
        eventSelectionView.connect();
        recordingRegistry.connect();
        recordingModel.connect();
        recordingController.connect();
        recordingStore.connect();
        recordingProvider.connect();
        recordingHandler.connect();
        inputService.connect();
        inputManager.connect();
        inputRegistry.connect();
        inputModel.connect();
        inputController.connect();
        inputStore.connect();
        inputProvider.connect();
        inputHandler.connect();
        portService.connect();
        portManager.connect();
        portRegistry.connect();
        portModel.connect();
        portController.connect();
        portStore.connect();
        portProvider.connect();
        portHandler.connect();
        routingService.connect();
        routingManager.connect();
        routingRegistry.connect();
        routingModel.connect();
        routingController.connect();
        routingStore.connect();
        routingProvider.connect();
        routingHandler.connect();
        latencyService.connect();
        latencyManager.connect();
        latencyRegistry.connect();
        latencyModel.connect();
        latencyController.connect();
        latencyStore.connect();
        latencyProvider.connect();
        destinationSelector.connect();
        latencyHandler.connect();
        bufferService.connect();
        bufferManager.connect();
        bufferRegistry.connect();
        bufferModel.connect();
        bufferController.connect();
        bufferStore.connect();
        bufferProvider.connect();
        bufferHandler.connect();
        sampleService.connect();
        sampleManager.connect();
        sampleRegistry.connect();
        sampleModel.connect();
        sampleController.connect();
        sampleStore.connect();
        sampleProvider.connect();
        sampleHandler.connect();
        waveformService.connect();
        waveformManager.connect();
        waveformRegistry.connect();
        waveformModel.connect();
        waveformController.connect();
        waveformStore.connect();
        waveformProvider.connect();
        waveformHandler.connect();
        stretchService.connect();
        stretchManager.connect();
        stretchRegistry.connect();
        stretchModel.connect();
        stretchController.connect();
        stretchStore.connect();
        stretchProvider.connect();
        stretchHandler.connect();
        sliceService.connect();
        sliceManager.connect();
        sliceRegistry.connect();
        sliceModel.connect();
        sliceController.connect();
        sliceStore.connect();
        midiNoteDestinationDevice.connect();
        sliceProvider.connect();
        sliceHandler.connect();
        takeService.connect();
        takeManager.connect();
        timeRangeWidget.connect();
        takeRegistry.connect();
        takeModel.connect();
        takeController.connect();
        takeStore.connect();
        takeProvider.connect();
        takeHandler.connect();
        laneService.connect();
        laneManager.connect();
        laneRegistry.connect();
        laneModel.connect();
        parameterContextView.connect();
        laneController.connect();
        laneStore.connect();
        laneProvider.connect();
        laneHandler.connect();
        folderService.connect();
        folderManager.connect();
        folderRegistry.connect();
        folderModel.connect();
        folderController.connect();
        folderStore.connect();
        folderProvider.connect();
        folderHandler.connect();
        groupService.connect();
        groupManager.connect();
        groupRegistry.connect();
        groupModel.connect();
        groupController.connect();
        groupStore.connect();
        groupProvider.connect();
        groupHandler.connect();
        colorService.connect();
        colorManager.connect();
        colorRegistry.connect();
        colorModel.connect();
        colorController.connect();
        colorStore.connect();
        colorProvider.connect();
        colorHandler.connect();
        labelService.connect();
        labelManager.connect();
        labelRegistry.connect();
        labelModel.connect();
        labelController.connect();
        labelStore.connect();
        propertyIds.connect();
        labelProvider.connect();
        labelHandler.connect();
        tagService.connect();
        tagManager.connect();
        tagRegistry.connect();
        tagModel.connect();
        tagController.connect();
        tagStore.connect();
        tagProvider.connect();
        tagHandler.connect();
        libraryService.connect();
        libraryManager.connect();
        libraryRegistry.connect();
        libraryModel.connect();
        libraryController.connect();
        libraryStore.connect();
        libraryProvider.connect();
        libraryHandler.connect();
        pluginService.connect();
        pluginManager.connect();
        pluginRegistry.connect();
        pluginModel.connect();
        pluginController.connect();
        pluginStore.connect();
        pluginProvider.connect();
        pluginHandler.connect();
        hardwareService.connect();
        hardwareManager.connect();
        hardwareRegistry.connect();
        deviceRuntime.connect();
        hardwareModel.connect();
        hardwareController.connect();
        hardwareStore.connect();
        hardwareProvider.connect();
        hardwareHandler.connect();
        eventTimelineView.connect();
        mappingService.connect();
        mappingManager.connect();
        mappingRegistry.connect();
        mappingModel.connect();
        mappingController.connect();
        parameterIds.connect();
        mappingStore.connect();
        mappingProvider.connect();
        mappingHandler.connect();
        shortcutService.connect();
        hostContext2.connect();
        shortcutManager.connect();
        shortcutRegistry.connect();
        shortcutModel.connect();
        shortcutController.connect();
        shortcutStore.connect();
        shortcutProvider.connect();
        shortcutHandler.connect();
        commandService.connect();
        commandManager.connect();
        commandRegistry.connect();
        commandModel.connect();
        commandController.connect();
        commandStore.connect();
        commandProvider.connect();
        commandHandler.connect();
        scriptService.connect();
        scriptManager.connect();
        scriptRegistry.connect();
        scriptModel.connect();
        scriptController.connect();
        scriptStore.connect();
        scriptProvider.connect();
        scriptHandler.connect();
        clockService.connect();
        clockManager.connect();
        clockRegistry.connect();
        clockModel.connect();
        clockController.connect();
        clockStore.connect();
        clockProvider.connect();
        clockHandler.connect();
        metronomeService.connect();
        metronomeManager.connect();
        metronomeRegistry.connect();
        metronomeModel.connect();
        metronomeController.connect();
        metronomeStore.connect();
        metronomeProvider.connect();
        metronomeHandler.connect();
        signatureService.connect();
        floatingDocument.connect();
        signatureManager.connect();
        signatureRegistry.connect();
        signatureModel.connect();
        signatureController.connect();
        signatureStore.connect();
        proxyInPortComponent.connect();
        signatureProvider.connect();
        signatureHandler.connect();
        envelopeService.connect();
        envelopeManager.connect();
        envelopeRegistry.connect();
        envelopeModel.connect();
        envelopeController.connect();
        envelopeStore.connect();
        envelopeProvider.connect();
        propertyKeys.connect();
        envelopeHandler.connect();
        curveService.connect();
        curveManager.connect();
        curveRegistry.connect();
        curveModel.connect();
        curveController.connect();
        curveStore.connect();
        curveProvider.connect();
        // Completes phase two. Every driven component has now initialized and connected, which is
        // the state each start call below begins from.
        curveHandler.connect();

        // Phase three repeats the same order. A component's start runs after every driven
        // component, including those after it, has connected, while those after it have not
        // started yet.
        trackService.start();
        trackManager.start();
        paramKeys.start();
        insertAction2.start();
        trackRegistry.start();
        trackModel.start();
        trackController.start();
        trackStore.start();
        trackProvider.start();
        trackHandler.start();
        clipService.start();
        clipManager.start();
        clipRegistry.start();
        clipModel.start();
        clipController.start();
        clipStore.start();
        clipProvider.start();
        clipHandler.start();
        sceneService.start();
        sceneManager.start();
        sceneRegistry.start();
        sceneModel.start();
        sceneController.start();
        sceneStore.start();
        sceneProvider.start();
        selectionPage.start();
        sceneHandler.start();
        drumPadDevice.start();
        noteService.start();
        noteManager.start();
        noteRegistry.start();
        noteModel.start();
        noteController.start();
        noteStore.start();
        noteProvider.start();
        noteHandler.start();
        audioService.start();
        audioManager.start();
        audioRegistry.start();
        audioModel.start();
        audioController.start();
        audioStore.start();
        audioProvider.start();
        audioHandler.start();
        midiService.start();
        midiManager.start();
        midiRegistry.start();
        midiModel.start();
        midiController.start();
        midiStore.start();
        midiProvider.start();
        midiHandler.start();
        automationService.start();
        automationManager.start();
        automationRegistry.start();
        automationModel.start();
        automationController.start();
        automationStore.start();
        automationProvider.start();
        automationHandler.start();
        bindingContext.start();
        mixerService.start();
        mixerManager.start();
        mixerRegistry.start();
        parameterRegistry.start();
        mixerModel.start();
        mixerController.start();
        mixerStore.start();
        mixerProvider.start();
        mixerHandler.start();
        transportService.start();
        transportManager.start();
        transportRegistry.start();
        transportModel.start();
        transportController.start();
        transportStore.start();
        transportProvider.start();
        transportHandler.start();
        tempoService.start();
        tempoManager.start();
        tempoRegistry.start();
        tempoModel.start();
        tempoController.start();
        tempoStore.start();
        tempoProvider.start();
        tempoHandler.start();
        markerService.start();
        markerManager.start();
        markerRegistry.start();
        markerModel.start();
        markerController.start();
        markerStore.start();
        markerProvider.start();
        markerHandler.start();
        arrangerService.start();
        arrangerManager.start();
        arrangerRegistry.start();
        arrangerModel.start();
        arrangerController.start();
        arrangerStore.start();
        arrangerProvider.start();
        arrangerHandler.start();
        launcherService.start();
        launcherManager.start();
        launcherRegistry.start();
        launcherModel.start();
        launcherController.start();
        launcherStore.start();
        launcherProvider.start();
        launcherHandler.start();
        browserService.start();
        browserManager.start();
        browserRegistry.start();
        browserModel.start();
        browserController.start();
        browserStore.start();
        browserProvider.start();
        browserHandler.start();
        presetService.start();
        presetManager.start();
        presetRegistry.start();
        presetModel.start();
        presetController.start();
        presetStore.start();
        presetProvider.start();
        presetHandler.start();
        samplerService.start();
        samplerManager.start();
        samplerRegistry.start();
        samplerModel.start();
        samplerController.start();
        samplerStore.start();
        samplerProvider.start();
        samplerHandler.start();
        modulatorService.start();
        modulatorManager.start();
        modulatorRegistry.start();
        modulatorModel.start();
        modulatorController.start();
        modulatorStore.start();
        modulatorProvider.start();
        modulatorHandler.start();
        macroService.start();
        macroManager.start();
        macroRegistry.start();
        macroModel.start();
        macroController.start();
        macroStore.start();
        macroProvider.start();
        macroHandler.start();
        sendService.start();
        sendManager.start();
        sendRegistry.start();
        sendModel.start();
        sendController.start();
        sendStore.start();
        sendProvider.start();
        sendHandler.start();
        busService.start();
        busManager.start();
        busRegistry.start();
        busModel.start();
        busController.start();
        busStore.start();
        busProvider.start();
        busHandler.start();
        channelService.start();
        channelManager.start();
        // If a start call throws, the components before it are started, the rest are connected but
        // not started, and init ends with the exception.
        pluginDeviceContents.start();
        channelRegistry.start();
        channelModel.start();
        channelController.start();
        channelStore.start();
        channelProvider.start();
        channelHandler.start();
        chainService.start();
        chainManager.start();
        chainRegistry.start();
        chainModel.start();
        chainController.start();
        chainStore.start();
        chainProvider.start();
        chainHandler.start();
        layerService.start();
        layerManager.start();
        layerRegistry.start();
        layerModel.start();
        layerController.start();
        layerStore.start();
        layerProvider.start();
        layerHandler.start();
        padService.start();
        padManager.start();
        padRegistry.start();
        padModel.start();
        padController.start();
        padStore.start();
        padProvider.start();
        padHandler.start();
        velocityService.start();
        velocityManager.start();
        velocityRegistry.start();
        velocityModel.start();
        velocityController.start();
        velocityStore.start();
        velocityProvider.start();
        velocityHandler.start();
        pitchService.start();
        pitchManager.start();
        noteOccurrenceDevice.start();
        pitchRegistry.start();
        pitchModel.start();
        pitchController.start();
        pitchStore.start();
        pitchProvider.start();
        pitchHandler.start();
        gainService.start();
        gainManager.start();
        gainRegistry.start();
        gainModel.start();
        gainController.start();
        slotAndSceneProperties.start();
        gainStore.start();
        gainProvider.start();
        stateContext.start();
        gainHandler.start();
        panService.start();
        panManager.start();
        panRegistry.start();
        panModel.start();
        panController.start();
        panStore.start();
        panProvider.start();
        panHandler.start();
        meterService.start();
        meterManager.start();
        meterRegistry.start();
        meterModel.start();
        meterController.start();
        meterStore.start();
        meterProvider.start();
        meterHandler.start();
        loopService.start();
        loopManager.start();
        loopRegistry.start();
        loopModel.start();
        loopController.start();
        loopStore.start();
        loopProvider.start();
        loopHandler.start();
        regionService.start();
        regionManager.start();
        regionRegistry.start();
        regionModel.start();
        regionController.start();
        regionStore.start();
        regionProvider.start();
        regionHandler.start();
        fadeService.start();
        fadeManager.start();
        fadeRegistry.start();
        fadeModel.start();
        fadeController.start();
        fadeStore.start();
        fadeProvider.start();
        fadeHandler.start();
        timelineService.start();
        timelineManager.start();
        timelineRegistry.start();
        timelineModel.start();
        timelineController.start();
        timelineStore.start();
        timelineProvider.start();
        timelineHandler.start();
        gridService.start();
        gridManager.start();
        gridRegistry.start();
        gridModel.start();
        gridController.start();
        gridStore.start();
        gridProvider.start();
        gridHandler.start();
        quantizeService.start();
        quantizeManager.start();
        quantizeRegistry.start();
        quantizeModel.start();
        quantizeController.start();
        parameterContext.start();
        quantizeStore.start();
        quantizeProvider.start();
        quantizeHandler.start();
        grooveService.start();
        grooveManager.start();
        idRegistry.start();
        grooveRegistry.start();
        grooveModel.start();
        grooveController.start();
        deviceBase3.start();
        audioRoutingWidget.start();
        grooveStore.start();
        grooveProvider.start();
        grooveHandler.start();
        projectService.start();
        projectManager.start();
        projectRegistry.start();
        projectModel.start();
        projectController.start();
        projectStore.start();
        decimalValueAtom.start();
        projectProvider.start();
        projectHandler.start();
        sessionService.start();
        sessionManager.start();
        sessionRegistry.start();
        sessionModel.start();
        sessionController.start();
        sessionStore.start();
        sessionProvider.start();
        sessionHandler.start();
        undoService.start();
        undoManager.start();
        undoRegistry.start();
        undoModel.start();
        undoController.start();
        undoStore.start();
        undoProvider.start();
        undoHandler.start();
        clipboardService.start();
        clipboardManager.start();
        clipboardRegistry.start();
        clipboardModel.start();
        engineHardwareNoteSource.start();
        clipboardController.start();
        clipboardStore.start();
        clipboardProvider.start();
        clipboardHandler.start();
        focusService.start();
        focusManager.start();
        keysRef.start();
        focusRegistry.start();
        focusModel.start();
        focusController.start();
        focusStore.start();
        focusProvider.start();
        parameterContext3.start();
        focusHandler.start();
        cursorService.start();
        cursorManager.start();
        cursorRegistry.start();
        cursorModel.start();
        cursorController.start();
        cursorStore.start();
        cursorProvider.start();
        cursorHandler.start();
        playheadService.start();
        deviceDocument.start();
        playheadManager.start();
        playheadRegistry.start();
        playheadModel.start();
        playheadController.start();
        playheadStore.start();
        playheadProvider.start();
        playheadHandler.start();
        recordingService.start();
        recordingManager.start();
        eventSelectionView.start();
        recordingRegistry.start();
        recordingModel.start();
        recordingController.start();
        recordingStore.start();
        recordingProvider.start();
        recordingHandler.start();
        inputService.start();
        inputManager.start();
        inputRegistry.start();
        inputModel.start();
        inputController.start();
        inputStore.start();
        inputProvider.start();
        inputHandler.start();
        portService.start();
        portManager.start();
        portRegistry.start();
        portModel.start();
        portController.start();
        portStore.start();
        portProvider.start();
        portHandler.start();
        routingService.start();
        routingManager.start();
        routingRegistry.start();
        routingModel.start();
        routingController.start();
        routingStore.start();
        routingProvider.start();
        routingHandler.start();
        latencyService.start();
        latencyManager.start();
        latencyRegistry.start();
        latencyModel.start();
        latencyController.start();
        latencyStore.start();
        latencyProvider.start();
        destinationSelector.start();
        latencyHandler.start();
        bufferService.start();
        bufferManager.start();
        bufferRegistry.start();
        bufferModel.start();
        bufferController.start();
        bufferStore.start();
        bufferProvider.start();
        bufferHandler.start();
        sampleService.start();
        sampleManager.start();
        sampleRegistry.start();
        sampleModel.start();
        sampleController.start();
        sampleStore.start();
        sampleProvider.start();
        sampleHandler.start();
        waveformService.start();
        waveformManager.start();
        waveformRegistry.start();
        waveformModel.start();
        waveformController.start();
        waveformStore.start();
        waveformProvider.start();
        waveformHandler.start();
        stretchService.start();
        stretchManager.start();
        stretchRegistry.start();
        stretchModel.start();
        stretchController.start();
        stretchStore.start();
        stretchProvider.start();
        stretchHandler.start();
        sliceService.start();
        sliceManager.start();
        sliceRegistry.start();
        sliceModel.start();
        sliceController.start();
        sliceStore.start();
        midiNoteDestinationDevice.start();
        sliceProvider.start();
        sliceHandler.start();
        takeService.start();
        takeManager.start();
        timeRangeWidget.start();
        takeRegistry.start();
        takeModel.start();
        takeController.start();
        takeStore.start();
        takeProvider.start();
        takeHandler.start();
        laneService.start();
        laneManager.start();
        laneRegistry.start();
        laneModel.start();
        parameterContextView.start();
        laneController.start();
        laneStore.start();
        laneProvider.start();
        laneHandler.start();
        folderService.start();
        folderManager.start();
        folderRegistry.start();
        folderModel.start();
        folderController.start();
        folderStore.start();
        folderProvider.start();
        folderHandler.start();
        groupService.start();
        groupManager.start();
        groupRegistry.start();
        groupModel.start();
        groupController.start();
        groupStore.start();
        groupProvider.start();
        groupHandler.start();
        colorService.start();
        colorManager.start();
        colorRegistry.start();
        colorModel.start();
        colorController.start();
        colorStore.start();
        colorProvider.start();
        colorHandler.start();
        labelService.start();
        labelManager.start();
        labelRegistry.start();
        labelModel.start();
        labelController.start();
        labelStore.start();
        propertyIds.start();
        labelProvider.start();
        labelHandler.start();
        tagService.start();
        tagManager.start();
        tagRegistry.start();
        tagModel.start();
        tagController.start();
        tagStore.start();
        tagProvider.start();
        tagHandler.start();
        libraryService.start();
        libraryManager.start();
        libraryRegistry.start();
        libraryModel.start();
        libraryController.start();
        libraryStore.start();
        libraryProvider.start();
        libraryHandler.start();
        pluginService.start();
        pluginManager.start();
        pluginRegistry.start();
        pluginModel.start();
        pluginController.start();
        pluginStore.start();
        pluginProvider.start();
        pluginHandler.start();
        hardwareService.start();
        hardwareManager.start();
        hardwareRegistry.start();
        deviceRuntime.start();
        hardwareModel.start();
        hardwareController.start();
        hardwareStore.start();
        hardwareProvider.start();
        hardwareHandler.start();
        eventTimelineView.start();
        mappingService.start();
        mappingManager.start();
        mappingRegistry.start();
        mappingModel.start();
        mappingController.start();
        parameterIds.start();
        mappingStore.start();
        mappingProvider.start();
        mappingHandler.start();
        shortcutService.start();
        hostContext2.start();
        shortcutManager.start();
        shortcutRegistry.start();
        shortcutModel.start();
        shortcutController.start();
        shortcutStore.start();
        shortcutProvider.start();
        shortcutHandler.start();
        commandService.start();
        commandManager.start();
        commandRegistry.start();
        commandModel.start();
        commandController.start();
        commandStore.start();
        commandProvider.start();
        commandHandler.start();
        scriptService.start();
        scriptManager.start();
        scriptRegistry.start();
        scriptModel.start();
        scriptController.start();
        scriptStore.start();
        scriptProvider.start();
        scriptHandler.start();
        clockService.start();
        clockManager.start();
        clockRegistry.start();
        clockModel.start();
        clockController.start();
        clockStore.start();
        clockProvider.start();
        clockHandler.start();
        metronomeService.start();
        metronomeManager.start();
        metronomeRegistry.start();
        metronomeModel.start();
        metronomeController.start();
        metronomeStore.start();
        metronomeProvider.start();
        metronomeHandler.start();
        signatureService.start();
        floatingDocument.start();
        signatureManager.start();
        signatureRegistry.start();
        signatureModel.start();
        signatureController.start();
        signatureStore.start();
        proxyInPortComponent.start();
        signatureProvider.start();
        signatureHandler.start();
        envelopeService.start();
        envelopeManager.start();
        envelopeRegistry.start();
        envelopeModel.start();
        envelopeController.start();
        envelopeStore.start();
        envelopeProvider.start();
        propertyKeys.start();
        envelopeHandler.start();
        curveService.start();
        curveManager.start();
        curveRegistry.start();
        curveModel.start();
        curveController.start();
        curveStore.start();
        curveProvider.start();
        // Start-up ends here and init returns. This class calls each phase method at most once per
        // registry, and only for the components through curveHandler.
        curveHandler.start();
    }

    /**
     * Every static getter takes the same path: getInstance() asserts the registry exists, then the
     * field of the first registry is returned. Called during start-up, they return components that
     * may not have finished all phases. trackService is first in every phase, so it is the
     * earliest to be initialized, connected and started.
     */
    public static TrackService getTrackService() {
        return getInstance().trackService;
    }

    public static TrackManager getTrackManager() {
        return getInstance().trackManager;
    }

    /**
     * Returns the paramKeys field from the track block, which is a different object from
     * parameterIds and propertyKeys. Each getter maps one name to one final field.
     */
    public static ParamKeys getParamKeys() {
        return getInstance().paramKeys;
    }

    /**
     * Returns the same insertAction2 object to every caller. Fetched from inside another
     * component's initialize, it has been initialized only if that component comes after
     * insertAction2 in the order.
     */
    public static InsertAction2 getInsertAction2() {
        return getInstance().insertAction2;
    }

    public static TrackRegistry getTrackRegistry() {
        return getInstance().trackRegistry;
    }

    public static TrackModel getTrackModel() {
        return getInstance().trackModel;
    }

    public static TrackController getTrackController() {
        return getInstance().trackController;
    }

    public static TrackStore getTrackStore() {
        return getInstance().trackStore;
    }

    public static TrackProvider getTrackProvider() {
        return getInstance().trackProvider;
    }

    public static TrackHandler getTrackHandler() {
        return getInstance().trackHandler;
    }

    public static ClipService getClipService() {
        return getInstance().clipService;
    }

    public static ClipManager getClipManager() {
        return getInstance().clipManager;
    }

    public static ClipRegistry getClipRegistry() {
        return getInstance().clipRegistry;
    }

    public static ClipModel getClipModel() {
        return getInstance().clipModel;
    }

    public static ClipController getClipController() {
        return getInstance().clipController;
    }

    public static ClipStore getClipStore() {
        return getInstance().clipStore;
    }

    public static ClipProvider getClipProvider() {
        return getInstance().clipProvider;
    }

    public static ClipHandler getClipHandler() {
        return getInstance().clipHandler;
    }

    public static SceneService getSceneService() {
        return getInstance().sceneService;
    }

    public static SceneManager getSceneManager() {
        return getInstance().sceneManager;
    }

    public static SceneRegistry getSceneRegistry() {
        return getInstance().sceneRegistry;
    }

    public static SceneModel getSceneModel() {
        return getInstance().sceneModel;
    }

    public static SceneController getSceneController() {
        return getInstance().sceneController;
    }

    public static SceneStore getSceneStore() {
        return getInstance().sceneStore;
    }

    public static SceneProvider getSceneProvider() {
        return getInstance().sceneProvider;
    }

    /**
     * selectionPage connects right after sceneProvider. A caller running in the connect phase at
     * or before sceneProvider gets one that has not connected yet.
     */
    public static SelectionPage getSelectionPage() {
        return getInstance().selectionPage;
    }

    public static SceneHandler getSceneHandler() {
        return getInstance().sceneHandler;
    }

    /**
     * drumPadDevice starts right after sceneHandler. During the start phase, only the track, clip
     * and scene components and selectionPage have started before it.
     */
    public static DrumPadDevice getDrumPadDevice() {
        return getInstance().drumPadDevice;
    }

    public static NoteService getNoteService() {
        return getInstance().noteService;
    }

    public static NoteManager getNoteManager() {
        return getInstance().noteManager;
    }

    public static NoteRegistry getNoteRegistry() {
        return getInstance().noteRegistry;
    }

    public static NoteModel getNoteModel() {
        return getInstance().noteModel;
    }

    public static NoteController getNoteController() {
        return getInstance().noteController;
    }

    public static NoteStore getNoteStore() {
        return getInstance().noteStore;
    }

    public static NoteProvider getNoteProvider() {
        return getInstance().noteProvider;
    }

    public static NoteHandler getNoteHandler() {
        return getInstance().noteHandler;
    }

    public static AudioService getAudioService() {
        return getInstance().audioService;
    }

    public static AudioManager getAudioManager() {
        return getInstance().audioManager;
    }

    public static AudioRegistry getAudioRegistry() {
        return getInstance().audioRegistry;
    }

    public static AudioModel getAudioModel() {
        return getInstance().audioModel;
    }

    public static AudioController getAudioController() {
        return getInstance().audioController;
    }

    public static AudioStore getAudioStore() {
        return getInstance().audioStore;
    }

    public static AudioProvider getAudioProvider() {
        return getInstance().audioProvider;
    }

    public static AudioHandler getAudioHandler() {
        return getInstance().audioHandler;
    }

    public static MidiService getMidiService() {
        return getInstance().midiService;
    }

    public static MidiManager getMidiManager() {
        return getInstance().midiManager;
    }

    public static MidiRegistry getMidiRegistry() {
        return getInstance().midiRegistry;
    }

    public static MidiModel getMidiModel() {
        return getInstance().midiModel;
    }

    public static MidiController getMidiController() {
        return getInstance().midiController;
    }

    public static MidiStore getMidiStore() {
        return getInstance().midiStore;
    }

    public static MidiProvider getMidiProvider() {
        return getInstance().midiProvider;
    }

    public static MidiHandler getMidiHandler() {
        return getInstance().midiHandler;
    }

    public static AutomationService getAutomationService() {
        return getInstance().automationService;
    }

    public static AutomationManager getAutomationManager() {
        return getInstance().automationManager;
    }

    public static AutomationRegistry getAutomationRegistry() {
        return getInstance().automationRegistry;
    }

    public static AutomationModel getAutomationModel() {
        return getInstance().automationModel;
    }

    public static AutomationController getAutomationController() {
        return getInstance().automationController;
    }

    public static AutomationStore getAutomationStore() {
        return getInstance().automationStore;
    }

    public static AutomationProvider getAutomationProvider() {
        return getInstance().automationProvider;
    }

    public static AutomationHandler getAutomationHandler() {
        return getInstance().automationHandler;
    }

    /**
     * During the initialize phase, an automation component that fetches bindingContext gets one
     * whose initialize has not run, while a mixer component gets one whose initialize has.
     */
    public static BindingContext getBindingContext() {
        return getInstance().bindingContext;
    }

    public static MixerService getMixerService() {
        return getInstance().mixerService;
    }

    public static MixerManager getMixerManager() {
        return getInstance().mixerManager;
    }

    public static MixerRegistry getMixerRegistry() {
        return getInstance().mixerRegistry;
    }

    /**
     * Returns the parameterRegistry interleaved in the mixer block. A call made before init has
     * constructed the registry fails in getInstance, not here.
     */
    public static ParameterRegistry getParameterRegistry() {
        return getInstance().parameterRegistry;
    }

    public static MixerModel getMixerModel() {
        return getInstance().mixerModel;
    }

    public static MixerController getMixerController() {
        return getInstance().mixerController;
    }

    public static MixerStore getMixerStore() {
        return getInstance().mixerStore;
    }

    public static MixerProvider getMixerProvider() {
        return getInstance().mixerProvider;
    }

    public static MixerHandler getMixerHandler() {
        return getInstance().mixerHandler;
    }

    /**
     * Transport getters, like all static ones, return components from the first registry. Before
     * init they fail in getInstance rather than producing a new object.
     */
    public static TransportService getTransportService() {
        return getInstance().transportService;
    }

    public static TransportManager getTransportManager() {
        return getInstance().transportManager;
    }

    public static TransportRegistry getTransportRegistry() {
        return getInstance().transportRegistry;
    }

    public static TransportModel getTransportModel() {
        return getInstance().transportModel;
    }

    public static TransportController getTransportController() {
        return getInstance().transportController;
    }

    public static TransportStore getTransportStore() {
        return getInstance().transportStore;
    }

    public static TransportProvider getTransportProvider() {
        return getInstance().transportProvider;
    }

    public static TransportHandler getTransportHandler() {
        return getInstance().transportHandler;
    }

    public static TempoService getTempoService() {
        return getInstance().tempoService;
    }

    public static TempoManager getTempoManager() {
        return getInstance().tempoManager;
    }

    public static TempoRegistry getTempoRegistry() {
        return getInstance().tempoRegistry;
    }

    public static TempoModel getTempoModel() {
        return getInstance().tempoModel;
    }

    public static TempoController getTempoController() {
        return getInstance().tempoController;
    }

    public static TempoStore getTempoStore() {
        return getInstance().tempoStore;
    }

    public static TempoProvider getTempoProvider() {
        return getInstance().tempoProvider;
    }

    public static TempoHandler getTempoHandler() {
        return getInstance().tempoHandler;
    }

    public static MarkerService getMarkerService() {
        return getInstance().markerService;
    }

    public static MarkerManager getMarkerManager() {
        return getInstance().markerManager;
    }

    public static MarkerRegistry getMarkerRegistry() {
        return getInstance().markerRegistry;
    }

    public static MarkerModel getMarkerModel() {
        return getInstance().markerModel;
    }

    public static MarkerController getMarkerController() {
        return getInstance().markerController;
    }

    public static MarkerStore getMarkerStore() {
        return getInstance().markerStore;
    }

    public static MarkerProvider getMarkerProvider() {
        return getInstance().markerProvider;
    }

    public static MarkerHandler getMarkerHandler() {
        return getInstance().markerHandler;
    }

    public static ArrangerService getArrangerService() {
        return getInstance().arrangerService;
    }

    public static ArrangerManager getArrangerManager() {
        return getInstance().arrangerManager;
    }

    public static ArrangerRegistry getArrangerRegistry() {
        return getInstance().arrangerRegistry;
    }

    public static ArrangerModel getArrangerModel() {
        return getInstance().arrangerModel;
    }

    public static ArrangerController getArrangerController() {
        return getInstance().arrangerController;
    }

    public static ArrangerStore getArrangerStore() {
        return getInstance().arrangerStore;
    }

    public static ArrangerProvider getArrangerProvider() {
        return getInstance().arrangerProvider;
    }

    public static ArrangerHandler getArrangerHandler() {
        return getInstance().arrangerHandler;
    }

    public static LauncherService getLauncherService() {
        return getInstance().launcherService;
    }

    public static LauncherManager getLauncherManager() {
        return getInstance().launcherManager;
    }

    public static LauncherRegistry getLauncherRegistry() {
        return getInstance().launcherRegistry;
    }

    public static LauncherModel getLauncherModel() {
        return getInstance().launcherModel;
    }

    public static LauncherController getLauncherController() {
        return getInstance().launcherController;
    }

    public static LauncherStore getLauncherStore() {
        return getInstance().launcherStore;
    }

    public static LauncherProvider getLauncherProvider() {
        return getInstance().launcherProvider;
    }

    public static LauncherHandler getLauncherHandler() {
        return getInstance().launcherHandler;
    }

    public static BrowserService getBrowserService() {
        return getInstance().browserService;
    }

    public static BrowserManager getBrowserManager() {
        return getInstance().browserManager;
    }

    public static BrowserRegistry getBrowserRegistry() {
        return getInstance().browserRegistry;
    }

    public static BrowserModel getBrowserModel() {
        return getInstance().browserModel;
    }

    public static BrowserController getBrowserController() {
        return getInstance().browserController;
    }

    public static BrowserStore getBrowserStore() {
        return getInstance().browserStore;
    }

    public static BrowserProvider getBrowserProvider() {
        return getInstance().browserProvider;
    }

    public static BrowserHandler getBrowserHandler() {
        return getInstance().browserHandler;
    }

    public static PresetService getPresetService() {
        return getInstance().presetService;
    }

    public static PresetManager getPresetManager() {
        return getInstance().presetManager;
    }

    public static PresetRegistry getPresetRegistry() {
        return getInstance().presetRegistry;
    }

    public static PresetModel getPresetModel() {
        return getInstance().presetModel;
    }

    public static PresetController getPresetController() {
        return getInstance().presetController;
    }

    public static PresetStore getPresetStore() {
        return getInstance().presetStore;
    }

    public static PresetProvider getPresetProvider() {
        return getInstance().presetProvider;
    }

    public static PresetHandler getPresetHandler() {
        return getInstance().presetHandler;
    }

    public static SamplerService getSamplerService() {
        return getInstance().samplerService;
    }

    public static SamplerManager getSamplerManager() {
        return getInstance().samplerManager;
    }

    public static SamplerRegistry getSamplerRegistry() {
        return getInstance().samplerRegistry;
    }

    public static SamplerModel getSamplerModel() {
        return getInstance().samplerModel;
    }

    public static SamplerController getSamplerController() {
        return getInstance().samplerController;
    }

    public static SamplerStore getSamplerStore() {
        return getInstance().samplerStore;
    }

    public static SamplerProvider getSamplerProvider() {
        return getInstance().samplerProvider;
    }

    public static SamplerHandler getSamplerHandler() {
        return getInstance().samplerHandler;
    }

    public static ModulatorService getModulatorService() {
        return getInstance().modulatorService;
    }

    public static ModulatorManager getModulatorManager() {
        return getInstance().modulatorManager;
    }

    public static ModulatorRegistry getModulatorRegistry() {
        return getInstance().modulatorRegistry;
    }

    public static ModulatorModel getModulatorModel() {
        return getInstance().modulatorModel;
    }

    public static ModulatorController getModulatorController() {
        return getInstance().modulatorController;
    }

    public static ModulatorStore getModulatorStore() {
        return getInstance().modulatorStore;
    }

    public static ModulatorProvider getModulatorProvider() {
        return getInstance().modulatorProvider;
    }

    public static ModulatorHandler getModulatorHandler() {
        return getInstance().modulatorHandler;
    }

    public static MacroService getMacroService() {
        return getInstance().macroService;
    }

    public static MacroManager getMacroManager() {
        return getInstance().macroManager;
    }

    public static MacroRegistry getMacroRegistry() {
        return getInstance().macroRegistry;
    }

    public static MacroModel getMacroModel() {
        return getInstance().macroModel;
    }

    public static MacroController getMacroController() {
        return getInstance().macroController;
    }

    public static MacroStore getMacroStore() {
        return getInstance().macroStore;
    }

    public static MacroProvider getMacroProvider() {
        return getInstance().macroProvider;
    }

    public static MacroHandler getMacroHandler() {
        return getInstance().macroHandler;
    }

    public static SendService getSendService() {
        return getInstance().sendService;
    }

    public static SendManager getSendManager() {
        return getInstance().sendManager;
    }

    public static SendRegistry getSendRegistry() {
        return getInstance().sendRegistry;
    }

    public static SendModel getSendModel() {
        return getInstance().sendModel;
    }

    public static SendController getSendController() {
        return getInstance().sendController;
    }

    public static SendStore getSendStore() {
        return getInstance().sendStore;
    }

    public static SendProvider getSendProvider() {
        return getInstance().sendProvider;
    }

    public static SendHandler getSendHandler() {
        return getInstance().sendHandler;
    }

    public static BusService getBusService() {
        return getInstance().busService;
    }

    public static BusManager getBusManager() {
        return getInstance().busManager;
    }

    public static BusRegistry getBusRegistry() {
        return getInstance().busRegistry;
    }

    public static BusModel getBusModel() {
        return getInstance().busModel;
    }

    public static BusController getBusController() {
        return getInstance().busController;
    }

    public static BusStore getBusStore() {
        return getInstance().busStore;
    }

    public static BusProvider getBusProvider() {
        return getInstance().busProvider;
    }

    public static BusHandler getBusHandler() {
        return getInstance().busHandler;
    }

    public static ChannelService getChannelService() {
        return getInstance().channelService;
    }

    public static ChannelManager getChannelManager() {
        return getInstance().channelManager;
    }

    /**
     * pluginDeviceContents comes from the device package but is handed out like every other
     * component. By the time init returns, it has had all three phase calls.
     */
    public static PluginDeviceContents getPluginDeviceContents() {
        return getInstance().pluginDeviceContents;
    }

    public static ChannelRegistry getChannelRegistry() {
        return getInstance().channelRegistry;
    }

    public static ChannelModel getChannelModel() {
        return getInstance().channelModel;
    }

    public static ChannelController getChannelController() {
        return getInstance().channelController;
    }

    public static ChannelStore getChannelStore() {
        return getInstance().channelStore;
    }

    public static ChannelProvider getChannelProvider() {
        return getInstance().channelProvider;
    }

    public static ChannelHandler getChannelHandler() {
        return getInstance().channelHandler;
    }

    public static ChainService getChainService() {
        return getInstance().chainService;
    }

    public static ChainManager getChainManager() {
        return getInstance().chainManager;
    }

    public static ChainRegistry getChainRegistry() {
        return getInstance().chainRegistry;
    }

    public static ChainModel getChainModel() {
        return getInstance().chainModel;
    }

    public static ChainController getChainController() {
        return getInstance().chainController;
    }

    public static ChainStore getChainStore() {
        return getInstance().chainStore;
    }

    public static ChainProvider getChainProvider() {
        return getInstance().chainProvider;
    }

    public static ChainHandler getChainHandler() {
        return getInstance().chainHandler;
    }

    public static LayerService getLayerService() {
        return getInstance().layerService;
    }

    public static LayerManager getLayerManager() {
        return getInstance().layerManager;
    }

    public static LayerRegistry getLayerRegistry() {
        return getInstance().layerRegistry;
    }

    public static LayerModel getLayerModel() {
        return getInstance().layerModel;
    }

    public static LayerController getLayerController() {
        return getInstance().layerController;
    }

    public static LayerStore getLayerStore() {
        return getInstance().layerStore;
    }

    public static LayerProvider getLayerProvider() {
        return getInstance().layerProvider;
    }

    public static LayerHandler getLayerHandler() {
        return getInstance().layerHandler;
    }

    public static PadService getPadService() {
        return getInstance().padService;
    }

    public static PadManager getPadManager() {
        return getInstance().padManager;
    }

    public static PadRegistry getPadRegistry() {
        return getInstance().padRegistry;
    }

    public static PadModel getPadModel() {
        return getInstance().padModel;
    }

    public static PadController getPadController() {
        return getInstance().padController;
    }

    public static PadStore getPadStore() {
        return getInstance().padStore;
    }

    public static PadProvider getPadProvider() {
        return getInstance().padProvider;
    }

    public static PadHandler getPadHandler() {
        return getInstance().padHandler;
    }

    public static VelocityService getVelocityService() {
        return getInstance().velocityService;
    }

    public static VelocityManager getVelocityManager() {
        return getInstance().velocityManager;
    }

    public static VelocityRegistry getVelocityRegistry() {
        return getInstance().velocityRegistry;
    }

    public static VelocityModel getVelocityModel() {
        return getInstance().velocityModel;
    }

    public static VelocityController getVelocityController() {
        return getInstance().velocityController;
    }

    public static VelocityStore getVelocityStore() {
        return getInstance().velocityStore;
    }

    public static VelocityProvider getVelocityProvider() {
        return getInstance().velocityProvider;
    }

    public static VelocityHandler getVelocityHandler() {
        return getInstance().velocityHandler;
    }

    public static PitchService getPitchService() {
        return getInstance().pitchService;
    }

    public static PitchManager getPitchManager() {
        return getInstance().pitchManager;
    }

    /**
     * Returns noteOccurrenceDevice from its slot in the pitch block. A note component calling this
     * during any phase gets one that has not yet had that phase, since every note component comes
     * earlier.
     */
    public static NoteOccurrenceDevice getNoteOccurrenceDevice() {
        return getInstance().noteOccurrenceDevice;
    }

    public static PitchRegistry getPitchRegistry() {
        return getInstance().pitchRegistry;
    }

    public static PitchModel getPitchModel() {
        return getInstance().pitchModel;
    }

    public static PitchController getPitchController() {
        return getInstance().pitchController;
    }

    public static PitchStore getPitchStore() {
        return getInstance().pitchStore;
    }

    public static PitchProvider getPitchProvider() {
        return getInstance().pitchProvider;
    }

    public static PitchHandler getPitchHandler() {
        return getInstance().pitchHandler;
    }

    public static GainService getGainService() {
        return getInstance().gainService;
    }

    public static GainManager getGainManager() {
        return getInstance().gainManager;
    }

    public static GainRegistry getGainRegistry() {
        return getInstance().gainRegistry;
    }

    public static GainModel getGainModel() {
        return getInstance().gainModel;
    }

    public static GainController getGainController() {
        return getInstance().gainController;
    }

    /**
     * Returns slotAndSceneProperties from its slot in the gain block. A scene component that
     * fetches it during a phase gets one that has not reached that phase yet.
     */
    public static SlotAndSceneProperties getSlotAndSceneProperties() {
        return getInstance().slotAndSceneProperties;
    }

    public static GainStore getGainStore() {
        return getInstance().gainStore;
    }

    public static GainProvider getGainProvider() {
        return getInstance().gainProvider;
    }

    /**
     * Returns stateContext from the gain block. gainHandler is the only gain component that
     * follows it, so only gainHandler finds it already through the current phase.
     */
    public static StateContext getStateContext() {
        return getInstance().stateContext;
    }

    public static GainHandler getGainHandler() {
        return getInstance().gainHandler;
    }

    public static PanService getPanService() {
        return getInstance().panService;
    }

    public static PanManager getPanManager() {
        return getInstance().panManager;
    }

    public static PanRegistry getPanRegistry() {
        return getInstance().panRegistry;
    }

    public static PanModel getPanModel() {
        return getInstance().panModel;
    }

    public static PanController getPanController() {
        return getInstance().panController;
    }

    public static PanStore getPanStore() {
        return getInstance().panStore;
    }

    public static PanProvider getPanProvider() {
        return getInstance().panProvider;
    }

    public static PanHandler getPanHandler() {
        return getInstance().panHandler;
    }

    public static MeterService getMeterService() {
        return getInstance().meterService;
    }

    public static MeterManager getMeterManager() {
        return getInstance().meterManager;
    }

    public static MeterRegistry getMeterRegistry() {
        return getInstance().meterRegistry;
    }

    public static MeterModel getMeterModel() {
        return getInstance().meterModel;
    }

    public static MeterController getMeterController() {
        return getInstance().meterController;
    }

    public static MeterStore getMeterStore() {
        return getInstance().meterStore;
    }

    public static MeterProvider getMeterProvider() {
        return getInstance().meterProvider;
    }

    public static MeterHandler getMeterHandler() {
        return getInstance().meterHandler;
    }

    public static LoopService getLoopService() {
        return getInstance().loopService;
    }

    public static LoopManager getLoopManager() {
        return getInstance().loopManager;
    }

    public static LoopRegistry getLoopRegistry() {
        return getInstance().loopRegistry;
    }

    public static LoopModel getLoopModel() {
        return getInstance().loopModel;
    }

    public static LoopController getLoopController() {
        return getInstance().loopController;
    }

    public static LoopStore getLoopStore() {
        return getInstance().loopStore;
    }

    public static LoopProvider getLoopProvider() {
        return getInstance().loopProvider;
    }

    public static LoopHandler getLoopHandler() {
        return getInstance().loopHandler;
    }

    public static RegionService getRegionService() {
        return getInstance().regionService;
    }

    public static RegionManager getRegionManager() {
        return getInstance().regionManager;
    }

    public static RegionRegistry getRegionRegistry() {
        return getInstance().regionRegistry;
    }

    public static RegionModel getRegionModel() {
        return getInstance().regionModel;
    }

    public static RegionController getRegionController() {
        return getInstance().regionController;
    }

    public static RegionStore getRegionStore() {
        return getInstance().regionStore;
    }

    public static RegionProvider getRegionProvider() {
        return getInstance().regionProvider;
    }

    public static RegionHandler getRegionHandler() {
        return getInstance().regionHandler;
    }

    public static FadeService getFadeService() {
        return getInstance().fadeService;
    }

    public static FadeManager getFadeManager() {
        return getInstance().fadeManager;
    }

    public static FadeRegistry getFadeRegistry() {
        return getInstance().fadeRegistry;
    }

    public static FadeModel getFadeModel() {
        return getInstance().fadeModel;
    }

    public static FadeController getFadeController() {
        return getInstance().fadeController;
    }

    public static FadeStore getFadeStore() {
        return getInstance().fadeStore;
    }

    public static FadeProvider getFadeProvider() {
        return getInstance().fadeProvider;
    }

    public static FadeHandler getFadeHandler() {
        return getInstance().fadeHandler;
    }

    public static TimelineService getTimelineService() {
        return getInstance().timelineService;
    }

    public static TimelineManager getTimelineManager() {
        return getInstance().timelineManager;
    }

    public static TimelineRegistry getTimelineRegistry() {
        return getInstance().timelineRegistry;
    }

    public static TimelineModel getTimelineModel() {
        return getInstance().timelineModel;
    }

    public static TimelineController getTimelineController() {
        return getInstance().timelineController;
    }

    public static TimelineStore getTimelineStore() {
        return getInstance().timelineStore;
    }

    public static TimelineProvider getTimelineProvider() {
        return getInstance().timelineProvider;
    }

    public static TimelineHandler getTimelineHandler() {
        return getInstance().timelineHandler;
    }

    public static GridService getGridService() {
        return getInstance().gridService;
    }

    public static GridManager getGridManager() {
        return getInstance().gridManager;
    }

    public static GridRegistry getGridRegistry() {
        return getInstance().gridRegistry;
    }

    public static GridModel getGridModel() {
        return getInstance().gridModel;
    }

    public static GridController getGridController() {
        return getInstance().gridController;
    }

    public static GridStore getGridStore() {
        return getInstance().gridStore;
    }

    public static GridProvider getGridProvider() {
        return getInstance().gridProvider;
    }

    public static GridHandler getGridHandler() {
        return getInstance().gridHandler;
    }

    public static QuantizeService getQuantizeService() {
        return getInstance().quantizeService;
    }

    public static QuantizeManager getQuantizeManager() {
        return getInstance().quantizeManager;
    }

    public static QuantizeRegistry getQuantizeRegistry() {
        return getInstance().quantizeRegistry;
    }

    public static QuantizeModel getQuantizeModel() {
        return getInstance().quantizeModel;
    }

    public static QuantizeController getQuantizeController() {
        return getInstance().quantizeController;
    }

    /**
     * Returns parameterContext from the quantize block, an object distinct from those behind
     * getParameterContext3 and getParameterContextView.
     */
    public static ParameterContext getParameterContext() {
        return getInstance().parameterContext;
    }

    public static QuantizeStore getQuantizeStore() {
        return getInstance().quantizeStore;
    }

    public static QuantizeProvider getQuantizeProvider() {
        return getInstance().quantizeProvider;
    }

    public static QuantizeHandler getQuantizeHandler() {
        return getInstance().quantizeHandler;
    }

    public static GrooveService getGrooveService() {
        return getInstance().grooveService;
    }

    public static GrooveManager getGrooveManager() {
        return getInstance().grooveManager;
    }

    /**
     * Calls made while the constructor is still creating fields fail here too, because instance is
     * set only after every field initializer has finished.
     */
    public static IdRegistry getIdRegistry() {
        return getInstance().idRegistry;
    }

    public static GrooveRegistry getGrooveRegistry() {
        return getInstance().grooveRegistry;
    }

    public static GrooveModel getGrooveModel() {
        return getInstance().grooveModel;
    }

    public static GrooveController getGrooveController() {
        return getInstance().grooveController;
    }

    /**
     * Hands out deviceBase3 with no state check. Whether it has initialized, connected or started
     * depends only on how far startServices has got when this runs.
     */
    public static DeviceBase3 getDeviceBase3() {
        return getInstance().deviceBase3;
    }

    /**
     * audioRoutingWidget follows deviceBase3 in every phase, so a caller inside deviceBase3's
     * phase method gets one that has not yet had that phase.
     */
    public static AudioRoutingWidget getAudioRoutingWidget() {
        return getInstance().audioRoutingWidget;
    }

    public static GrooveStore getGrooveStore() {
        return getInstance().grooveStore;
    }

    public static GrooveProvider getGrooveProvider() {
        return getInstance().grooveProvider;
    }

    public static GrooveHandler getGrooveHandler() {
        return getInstance().grooveHandler;
    }

    public static ProjectService getProjectService() {
        return getInstance().projectService;
    }

    public static ProjectManager getProjectManager() {
        return getInstance().projectManager;
    }

    public static ProjectRegistry getProjectRegistry() {
        return getInstance().projectRegistry;
    }

    public static ProjectModel getProjectModel() {
        return getInstance().projectModel;
    }

    public static ProjectController getProjectController() {
        return getInstance().projectController;
    }

    public static ProjectStore getProjectStore() {
        return getInstance().projectStore;
    }

    /**
     * Returns decimalValueAtom from the project block. Once init has returned, it has passed all
     * three phases like its neighbours.
     */
    public static DecimalValueAtom getDecimalValueAtom() {
        return getInstance().decimalValueAtom;
    }

    public static ProjectProvider getProjectProvider() {
        return getInstance().projectProvider;
    }

    public static ProjectHandler getProjectHandler() {
        return getInstance().projectHandler;
    }

    public static SessionService getSessionService() {
        return getInstance().sessionService;
    }

    public static SessionManager getSessionManager() {
        return getInstance().sessionManager;
    }

    public static SessionRegistry getSessionRegistry() {
        return getInstance().sessionRegistry;
    }

    public static SessionModel getSessionModel() {
        return getInstance().sessionModel;
    }

    public static SessionController getSessionController() {
        return getInstance().sessionController;
    }

    public static SessionStore getSessionStore() {
        return getInstance().sessionStore;
    }

    public static SessionProvider getSessionProvider() {
        return getInstance().sessionProvider;
    }

    public static SessionHandler getSessionHandler() {
        return getInstance().sessionHandler;
    }

    public static UndoService getUndoService() {
        return getInstance().undoService;
    }

    public static UndoManager getUndoManager() {
        return getInstance().undoManager;
    }

    public static UndoRegistry getUndoRegistry() {
        return getInstance().undoRegistry;
    }

    public static UndoModel getUndoModel() {
        return getInstance().undoModel;
    }

    public static UndoController getUndoController() {
        return getInstance().undoController;
    }

    public static UndoStore getUndoStore() {
        return getInstance().undoStore;
    }

    public static UndoProvider getUndoProvider() {
        return getInstance().undoProvider;
    }

    public static UndoHandler getUndoHandler() {
        return getInstance().undoHandler;
    }

    public static ClipboardService getClipboardService() {
        return getInstance().clipboardService;
    }

    public static ClipboardManager getClipboardManager() {
        return getInstance().clipboardManager;
    }

    public static ClipboardRegistry getClipboardRegistry() {
        return getInstance().clipboardRegistry;
    }

    public static ClipboardModel getClipboardModel() {
        return getInstance().clipboardModel;
    }

    /**
     * Returns engineHardwareNoteSource from its clipboard-block slot. Hardware components that
     * reach it during any phase find it already through that phase, since they all come later.
     */
    public static EngineHardwareNoteSource getEngineHardwareNoteSource() {
        return getInstance().engineHardwareNoteSource;
    }

    public static ClipboardController getClipboardController() {
        return getInstance().clipboardController;
    }

    public static ClipboardStore getClipboardStore() {
        return getInstance().clipboardStore;
    }

    public static ClipboardProvider getClipboardProvider() {
        return getInstance().clipboardProvider;
    }

    public static ClipboardHandler getClipboardHandler() {
        return getInstance().clipboardHandler;
    }

    public static FocusService getFocusService() {
        return getInstance().focusService;
    }

    public static FocusManager getFocusManager() {
        return getInstance().focusManager;
    }

    /**
     * keysRef comes after focusManager, so during a phase focusService and focusManager are the
     * only focus components ahead of it.
     */
    public static KeysRef getKeysRef() {
        return getInstance().keysRef;
    }

    public static FocusRegistry getFocusRegistry() {
        return getInstance().focusRegistry;
    }

    public static FocusModel getFocusModel() {
        return getInstance().focusModel;
    }

    public static FocusController getFocusController() {
        return getInstance().focusController;
    }

    public static FocusStore getFocusStore() {
        return getInstance().focusStore;
    }

    public static FocusProvider getFocusProvider() {
        return getInstance().focusProvider;
    }

    /**
     * Within any phase, parameterContext3 runs after parameterContext and before
     * parameterContextView, so what a caller gets depends on which of the three it asks for.
     */
    public static ParameterContext3 getParameterContext3() {
        return getInstance().parameterContext3;
    }

    public static FocusHandler getFocusHandler() {
        return getInstance().focusHandler;
    }

    public static CursorService getCursorService() {
        return getInstance().cursorService;
    }

    public static CursorManager getCursorManager() {
        return getInstance().cursorManager;
    }

    public static CursorRegistry getCursorRegistry() {
        return getInstance().cursorRegistry;
    }

    public static CursorModel getCursorModel() {
        return getInstance().cursorModel;
    }

    public static CursorController getCursorController() {
        return getInstance().cursorController;
    }

    public static CursorStore getCursorStore() {
        return getInstance().cursorStore;
    }

    public static CursorProvider getCursorProvider() {
        return getInstance().cursorProvider;
    }

    public static CursorHandler getCursorHandler() {
        return getInstance().cursorHandler;
    }

    public static PlayheadService getPlayheadService() {
        return getInstance().playheadService;
    }

    /**
     * deviceDocument is a device-package type returned like any other. In each phase it runs right
     * after playheadService.
     */
    public static DeviceDocument getDeviceDocument() {
        return getInstance().deviceDocument;
    }

    public static PlayheadManager getPlayheadManager() {
        return getInstance().playheadManager;
    }

    public static PlayheadRegistry getPlayheadRegistry() {
        return getInstance().playheadRegistry;
    }

    public static PlayheadModel getPlayheadModel() {
        return getInstance().playheadModel;
    }

    public static PlayheadController getPlayheadController() {
        return getInstance().playheadController;
    }

    public static PlayheadStore getPlayheadStore() {
        return getInstance().playheadStore;
    }

    public static PlayheadProvider getPlayheadProvider() {
        return getInstance().playheadProvider;
    }

    public static PlayheadHandler getPlayheadHandler() {
        return getInstance().playheadHandler;
    }

    public static RecordingService getRecordingService() {
        return getInstance().recordingService;
    }

    public static RecordingManager getRecordingManager() {
        return getInstance().recordingManager;
    }

    /**
     * eventSelectionView runs each phase before eventTimelineView, so a caller inside
     * eventTimelineView's phase method gets it already through that phase.
     */
    public static EventSelectionView getEventSelectionView() {
        return getInstance().eventSelectionView;
    }

    public static RecordingRegistry getRecordingRegistry() {
        return getInstance().recordingRegistry;
    }

    public static RecordingModel getRecordingModel() {
        return getInstance().recordingModel;
    }

    public static RecordingController getRecordingController() {
        return getInstance().recordingController;
    }

    public static RecordingStore getRecordingStore() {
        return getInstance().recordingStore;
    }

    public static RecordingProvider getRecordingProvider() {
        return getInstance().recordingProvider;
    }

    public static RecordingHandler getRecordingHandler() {
        return getInstance().recordingHandler;
    }

    public static InputService getInputService() {
        return getInstance().inputService;
    }

    public static InputManager getInputManager() {
        return getInstance().inputManager;
    }

    public static InputRegistry getInputRegistry() {
        return getInstance().inputRegistry;
    }

    public static InputModel getInputModel() {
        return getInstance().inputModel;
    }

    public static InputController getInputController() {
        return getInstance().inputController;
    }

    public static InputStore getInputStore() {
        return getInstance().inputStore;
    }

    public static InputProvider getInputProvider() {
        return getInstance().inputProvider;
    }

    public static InputHandler getInputHandler() {
        return getInstance().inputHandler;
    }

    public static PortService getPortService() {
        return getInstance().portService;
    }

    public static PortManager getPortManager() {
        return getInstance().portManager;
    }

    public static PortRegistry getPortRegistry() {
        return getInstance().portRegistry;
    }

    public static PortModel getPortModel() {
        return getInstance().portModel;
    }

    public static PortController getPortController() {
        return getInstance().portController;
    }

    public static PortStore getPortStore() {
        return getInstance().portStore;
    }

    public static PortProvider getPortProvider() {
        return getInstance().portProvider;
    }

    public static PortHandler getPortHandler() {
        return getInstance().portHandler;
    }

    public static RoutingService getRoutingService() {
        return getInstance().routingService;
    }

    public static RoutingManager getRoutingManager() {
        return getInstance().routingManager;
    }

    public static RoutingRegistry getRoutingRegistry() {
        return getInstance().routingRegistry;
    }

    public static RoutingModel getRoutingModel() {
        return getInstance().routingModel;
    }

    public static RoutingController getRoutingController() {
        return getInstance().routingController;
    }

    public static RoutingStore getRoutingStore() {
        return getInstance().routingStore;
    }

    public static RoutingProvider getRoutingProvider() {
        return getInstance().routingProvider;
    }

    public static RoutingHandler getRoutingHandler() {
        return getInstance().routingHandler;
    }

    public static LatencyService getLatencyService() {
        return getInstance().latencyService;
    }

    public static LatencyManager getLatencyManager() {
        return getInstance().latencyManager;
    }

    public static LatencyRegistry getLatencyRegistry() {
        return getInstance().latencyRegistry;
    }

    public static LatencyModel getLatencyModel() {
        return getInstance().latencyModel;
    }

    public static LatencyController getLatencyController() {
        return getInstance().latencyController;
    }

    public static LatencyStore getLatencyStore() {
        return getInstance().latencyStore;
    }

    public static LatencyProvider getLatencyProvider() {
        return getInstance().latencyProvider;
    }

    /**
     * destinationSelector runs after the routing components and before the buffer components in
     * every phase.
     */
    public static DestinationSelector getDestinationSelector() {
        return getInstance().destinationSelector;
    }

    public static LatencyHandler getLatencyHandler() {
        return getInstance().latencyHandler;
    }

    public static BufferService getBufferService() {
        return getInstance().bufferService;
    }

    public static BufferManager getBufferManager() {
        return getInstance().bufferManager;
    }

    public static BufferRegistry getBufferRegistry() {
        return getInstance().bufferRegistry;
    }

    public static BufferModel getBufferModel() {
        return getInstance().bufferModel;
    }

    public static BufferController getBufferController() {
        return getInstance().bufferController;
    }

    public static BufferStore getBufferStore() {
        return getInstance().bufferStore;
    }

    public static BufferProvider getBufferProvider() {
        return getInstance().bufferProvider;
    }

    public static BufferHandler getBufferHandler() {
        return getInstance().bufferHandler;
    }

    public static SampleService getSampleService() {
        return getInstance().sampleService;
    }

    public static SampleManager getSampleManager() {
        return getInstance().sampleManager;
    }

    public static SampleRegistry getSampleRegistry() {
        return getInstance().sampleRegistry;
    }

    public static SampleModel getSampleModel() {
        return getInstance().sampleModel;
    }

    public static SampleController getSampleController() {
        return getInstance().sampleController;
    }

    public static SampleStore getSampleStore() {
        return getInstance().sampleStore;
    }

    public static SampleProvider getSampleProvider() {
        return getInstance().sampleProvider;
    }

    public static SampleHandler getSampleHandler() {
        return getInstance().sampleHandler;
    }

    public static WaveformService getWaveformService() {
        return getInstance().waveformService;
    }

    public static WaveformManager getWaveformManager() {
        return getInstance().waveformManager;
    }

    public static WaveformRegistry getWaveformRegistry() {
        return getInstance().waveformRegistry;
    }

    public static WaveformModel getWaveformModel() {
        return getInstance().waveformModel;
    }

    public static WaveformController getWaveformController() {
        return getInstance().waveformController;
    }

    public static WaveformStore getWaveformStore() {
        return getInstance().waveformStore;
    }

    public static WaveformProvider getWaveformProvider() {
        return getInstance().waveformProvider;
    }

    public static WaveformHandler getWaveformHandler() {
        return getInstance().waveformHandler;
    }

    public static StretchService getStretchService() {
        return getInstance().stretchService;
    }

    public static StretchManager getStretchManager() {
        return getInstance().stretchManager;
    }

    public static StretchRegistry getStretchRegistry() {
        return getInstance().stretchRegistry;
    }

    public static StretchModel getStretchModel() {
        return getInstance().stretchModel;
    }

    public static StretchController getStretchController() {
        return getInstance().stretchController;
    }

    public static StretchStore getStretchStore() {
        return getInstance().stretchStore;
    }

    public static StretchProvider getStretchProvider() {
        return getInstance().stretchProvider;
    }

    public static StretchHandler getStretchHandler() {
        return getInstance().stretchHandler;
    }

    public static SliceService getSliceService() {
        return getInstance().sliceService;
    }

    public static SliceManager getSliceManager() {
        return getInstance().sliceManager;
    }

    public static SliceRegistry getSliceRegistry() {
        return getInstance().sliceRegistry;
    }

    public static SliceModel getSliceModel() {
        return getInstance().sliceModel;
    }

    public static SliceController getSliceController() {
        return getInstance().sliceController;
    }

    public static SliceStore getSliceStore() {
        return getInstance().sliceStore;
    }

    /**
     * Returns midiNoteDestinationDevice from its slice-block slot. A midi component that reaches
     * it during a phase gets one that has not yet been through that phase.
     */
    public static MidiNoteDestinationDevice getMidiNoteDestinationDevice() {
        return getInstance().midiNoteDestinationDevice;
    }

    public static SliceProvider getSliceProvider() {
        return getInstance().sliceProvider;
    }

    public static SliceHandler getSliceHandler() {
        return getInstance().sliceHandler;
    }

    public static TakeService getTakeService() {
        return getInstance().takeService;
    }

    public static TakeManager getTakeManager() {
        return getInstance().takeManager;
    }

    /**
     * timeRangeWidget comes after takeService and takeManager in each phase, and before the rest
     * of the take block.
     */
    public static TimeRangeWidget getTimeRangeWidget() {
        return getInstance().timeRangeWidget;
    }

    public static TakeRegistry getTakeRegistry() {
        return getInstance().takeRegistry;
    }

    public static TakeModel getTakeModel() {
        return getInstance().takeModel;
    }

    public static TakeController getTakeController() {
        return getInstance().takeController;
    }

    public static TakeStore getTakeStore() {
        return getInstance().takeStore;
    }

    public static TakeProvider getTakeProvider() {
        return getInstance().takeProvider;
    }

    public static TakeHandler getTakeHandler() {
        return getInstance().takeHandler;
    }

    public static LaneService getLaneService() {
        return getInstance().laneService;
    }

    public static LaneManager getLaneManager() {
        return getInstance().laneManager;
    }

    public static LaneRegistry getLaneRegistry() {
        return getInstance().laneRegistry;
    }

    public static LaneModel getLaneModel() {
        return getInstance().laneModel;
    }

    /**
     * parameterContextView is the last of the three parameter context fields in the order, so it
     * is the last of them to go through each phase.
     */
    public static ParameterContextView getParameterContextView() {
        return getInstance().parameterContextView;
    }

    public static LaneController getLaneController() {
        return getInstance().laneController;
    }

    public static LaneStore getLaneStore() {
        return getInstance().laneStore;
    }

    public static LaneProvider getLaneProvider() {
        return getInstance().laneProvider;
    }

    public static LaneHandler getLaneHandler() {
        return getInstance().laneHandler;
    }

    public static FolderService getFolderService() {
        return getInstance().folderService;
    }

    public static FolderManager getFolderManager() {
        return getInstance().folderManager;
    }

    public static FolderModel getFolderModel() {
        return getInstance().folderModel;
    }

    public static FolderController getFolderController() {
        return getInstance().folderController;
    }

    public static FolderStore getFolderStore() {
        return getInstance().folderStore;
    }

    public static FolderProvider getFolderProvider() {
        return getInstance().folderProvider;
    }

    public static FolderHandler getFolderHandler() {
        return getInstance().folderHandler;
    }

    public static GroupService getGroupService() {
        return getInstance().groupService;
    }

    public static GroupManager getGroupManager() {
        return getInstance().groupManager;
    }

    public static GroupRegistry getGroupRegistry() {
        return getInstance().groupRegistry;
    }

    public static GroupModel getGroupModel() {
        return getInstance().groupModel;
    }

    public static GroupController getGroupController() {
        return getInstance().groupController;
    }

    public static GroupStore getGroupStore() {
        return getInstance().groupStore;
    }

    public static GroupProvider getGroupProvider() {
        return getInstance().groupProvider;
    }

    public static GroupHandler getGroupHandler() {
        return getInstance().groupHandler;
    }

    public static ColorService getColorService() {
        return getInstance().colorService;
    }

    public static ColorManager getColorManager() {
        return getInstance().colorManager;
    }

    public static ColorRegistry getColorRegistry() {
        return getInstance().colorRegistry;
    }

    public static ColorModel getColorModel() {
        return getInstance().colorModel;
    }

    public static ColorController getColorController() {
        return getInstance().colorController;
    }

    public static ColorStore getColorStore() {
        return getInstance().colorStore;
    }

    public static ColorProvider getColorProvider() {
        return getInstance().colorProvider;
    }

    public static ColorHandler getColorHandler() {
        return getInstance().colorHandler;
    }

    public static LabelService getLabelService() {
        return getInstance().labelService;
    }

    public static LabelManager getLabelManager() {
        return getInstance().labelManager;
    }

    public static LabelRegistry getLabelRegistry() {
        return getInstance().labelRegistry;
    }

    public static LabelModel getLabelModel() {
        return getInstance().labelModel;
    }

    public static LabelController getLabelController() {
        return getInstance().labelController;
    }

    public static LabelStore getLabelStore() {
        return getInstance().labelStore;
    }

    /**
     * Returns propertyIds from the label block. It reaches each phase before propertyKeys, which
     * sits in the envelope block.
     */
    public static PropertyIds getPropertyIds() {
        return getInstance().propertyIds;
    }

    public static LabelProvider getLabelProvider() {
        return getInstance().labelProvider;
    }

    public static LabelHandler getLabelHandler() {
        return getInstance().labelHandler;
    }

    public static TagService getTagService() {
        return getInstance().tagService;
    }

    public static TagManager getTagManager() {
        return getInstance().tagManager;
    }

    public static TagRegistry getTagRegistry() {
        return getInstance().tagRegistry;
    }

    public static TagModel getTagModel() {
        return getInstance().tagModel;
    }

    public static TagController getTagController() {
        return getInstance().tagController;
    }

    public static TagStore getTagStore() {
        return getInstance().tagStore;
    }

    public static TagProvider getTagProvider() {
        return getInstance().tagProvider;
    }

    public static TagHandler getTagHandler() {
        return getInstance().tagHandler;
    }

    public static LibraryService getLibraryService() {
        return getInstance().libraryService;
    }

    public static LibraryManager getLibraryManager() {
        return getInstance().libraryManager;
    }

    public static LibraryRegistry getLibraryRegistry() {
        return getInstance().libraryRegistry;
    }

    public static LibraryModel getLibraryModel() {
        return getInstance().libraryModel;
    }

    public static LibraryController getLibraryController() {
        return getInstance().libraryController;
    }

    public static LibraryStore getLibraryStore() {
        return getInstance().libraryStore;
    }

    public static LibraryProvider getLibraryProvider() {
        return getInstance().libraryProvider;
    }

    public static LibraryHandler getLibraryHandler() {
        return getInstance().libraryHandler;
    }

    public static PluginService getPluginService() {
        return getInstance().pluginService;
    }

    public static PluginManager getPluginManager() {
        return getInstance().pluginManager;
    }

    public static PluginRegistry getPluginRegistry() {
        return getInstance().pluginRegistry;
    }

    public static PluginModel getPluginModel() {
        return getInstance().pluginModel;
    }

    public static PluginController getPluginController() {
        return getInstance().pluginController;
    }

    public static PluginStore getPluginStore() {
        return getInstance().pluginStore;
    }

    public static PluginProvider getPluginProvider() {
        return getInstance().pluginProvider;
    }

    public static PluginHandler getPluginHandler() {
        return getInstance().pluginHandler;
    }

    public static HardwareService getHardwareService() {
        return getInstance().hardwareService;
    }

    public static HardwareManager getHardwareManager() {
        return getInstance().hardwareManager;
    }

    public static HardwareRegistry getHardwareRegistry() {
        return getInstance().hardwareRegistry;
    }

    /**
     * Returns deviceRuntime from its slot between hardwareRegistry and hardwareModel.
     */
    public static DeviceRuntime getDeviceRuntime() {
        return getInstance().deviceRuntime;
    }

    public static HardwareModel getHardwareModel() {
        return getInstance().hardwareModel;
    }

    public static HardwareController getHardwareController() {
        return getInstance().hardwareController;
    }

    public static HardwareStore getHardwareStore() {
        return getInstance().hardwareStore;
    }

    public static HardwareProvider getHardwareProvider() {
        return getInstance().hardwareProvider;
    }

    public static HardwareHandler getHardwareHandler() {
        return getInstance().hardwareHandler;
    }

    /**
     * eventTimelineView runs between hardwareHandler and mappingService in every phase.
     */
    public static EventTimelineView getEventTimelineView() {
        return getInstance().eventTimelineView;
    }

    public static MappingService getMappingService() {
        return getInstance().mappingService;
    }

    public static MappingManager getMappingManager() {
        return getInstance().mappingManager;
    }

    public static MappingRegistry getMappingRegistry() {
        return getInstance().mappingRegistry;
    }

    public static MappingModel getMappingModel() {
        return getInstance().mappingModel;
    }

    public static MappingController getMappingController() {
        return getInstance().mappingController;
    }

    /**
     * parameterIds is a separate object from paramKeys, though the names are close; each getter
     * returns only its own field.
     */
    public static ParameterIds getParameterIds() {
        return getInstance().parameterIds;
    }

    public static MappingStore getMappingStore() {
        return getInstance().mappingStore;
    }

    public static MappingProvider getMappingProvider() {
        return getInstance().mappingProvider;
    }

    public static MappingHandler getMappingHandler() {
        return getInstance().mappingHandler;
    }

    public static ShortcutService getShortcutService() {
        return getInstance().shortcutService;
    }

    /**
     * hostContext2 reaches each phase right after shortcutService.
     */
    public static HostContext2 getHostContext2() {
        return getInstance().hostContext2;
    }

    public static ShortcutManager getShortcutManager() {
        return getInstance().shortcutManager;
    }

    public static ShortcutRegistry getShortcutRegistry() {
        return getInstance().shortcutRegistry;
    }

    public static ShortcutModel getShortcutModel() {
        return getInstance().shortcutModel;
    }

    public static ShortcutController getShortcutController() {
        return getInstance().shortcutController;
    }

    public static ShortcutStore getShortcutStore() {
        return getInstance().shortcutStore;
    }

    public static ShortcutProvider getShortcutProvider() {
        return getInstance().shortcutProvider;
    }

    public static ShortcutHandler getShortcutHandler() {
        return getInstance().shortcutHandler;
    }

    public static CommandService getCommandService() {
        return getInstance().commandService;
    }

    public static CommandManager getCommandManager() {
        return getInstance().commandManager;
    }

    public static CommandRegistry getCommandRegistry() {
        return getInstance().commandRegistry;
    }

    public static CommandModel getCommandModel() {
        return getInstance().commandModel;
    }

    public static CommandController getCommandController() {
        return getInstance().commandController;
    }

    public static CommandStore getCommandStore() {
        return getInstance().commandStore;
    }

    public static CommandProvider getCommandProvider() {
        return getInstance().commandProvider;
    }

    public static CommandHandler getCommandHandler() {
        return getInstance().commandHandler;
    }

    public static ScriptService getScriptService() {
        return getInstance().scriptService;
    }

    public static ScriptManager getScriptManager() {
        return getInstance().scriptManager;
    }

    public static ScriptRegistry getScriptRegistry() {
        return getInstance().scriptRegistry;
    }

    public static ScriptModel getScriptModel() {
        return getInstance().scriptModel;
    }

    public static ScriptController getScriptController() {
        return getInstance().scriptController;
    }

    public static ScriptStore getScriptStore() {
        return getInstance().scriptStore;
    }

    public static ScriptProvider getScriptProvider() {
        return getInstance().scriptProvider;
    }

    public static ScriptHandler getScriptHandler() {
        return getInstance().scriptHandler;
    }

    /**
     * During the start phase, until clockService's turn comes, callers get clock components that
     * have connected but not started.
     */
    public static ClockService getClockService() {
        return getInstance().clockService;
    }

    public static ClockManager getClockManager() {
        return getInstance().clockManager;
    }

    public static ClockRegistry getClockRegistry() {
        return getInstance().clockRegistry;
    }

    public static ClockModel getClockModel() {
        return getInstance().clockModel;
    }

    public static ClockController getClockController() {
        return getInstance().clockController;
    }

    public static ClockStore getClockStore() {
        return getInstance().clockStore;
    }

    public static ClockProvider getClockProvider() {
        return getInstance().clockProvider;
    }

    public static ClockHandler getClockHandler() {
        return getInstance().clockHandler;
    }

    public static MetronomeService getMetronomeService() {
        return getInstance().metronomeService;
    }

    public static MetronomeManager getMetronomeManager() {
        return getInstance().metronomeManager;
    }

    public static MetronomeRegistry getMetronomeRegistry() {
        return getInstance().metronomeRegistry;
    }

    public static MetronomeModel getMetronomeModel() {
        return getInstance().metronomeModel;
    }

    public static MetronomeController getMetronomeController() {
        return getInstance().metronomeController;
    }

    public static MetronomeStore getMetronomeStore() {
        return getInstance().metronomeStore;
    }

    public static MetronomeProvider getMetronomeProvider() {
        return getInstance().metronomeProvider;
    }

    public static MetronomeHandler getMetronomeHandler() {
        return getInstance().metronomeHandler;
    }

    public static SignatureService getSignatureService() {
        return getInstance().signatureService;
    }

    /**
     * floatingDocument runs each phase between signatureService and signatureManager.
     */
    public static FloatingDocument getFloatingDocument() {
        return getInstance().floatingDocument;
    }

    public static SignatureManager getSignatureManager() {
        return getInstance().signatureManager;
    }

    public static SignatureRegistry getSignatureRegistry() {
        return getInstance().signatureRegistry;
    }

    public static SignatureModel getSignatureModel() {
        return getInstance().signatureModel;
    }

    public static SignatureController getSignatureController() {
        return getInstance().signatureController;
    }

    public static SignatureStore getSignatureStore() {
        return getInstance().signatureStore;
    }

    /**
     * proxyInPortComponent is a device-package type. Port components that reach it during a phase
     * get it before it has had that phase.
     */
    public static ProxyInPortComponent getProxyInPortComponent() {
        return getInstance().proxyInPortComponent;
    }

    public static SignatureProvider getSignatureProvider() {
        return getInstance().signatureProvider;
    }

    public static SignatureHandler getSignatureHandler() {
        return getInstance().signatureHandler;
    }

    public static EnvelopeService getEnvelopeService() {
        return getInstance().envelopeService;
    }

    public static EnvelopeManager getEnvelopeManager() {
        return getInstance().envelopeManager;
    }

    public static EnvelopeRegistry getEnvelopeRegistry() {
        return getInstance().envelopeRegistry;
    }

    public static EnvelopeModel getEnvelopeModel() {
        return getInstance().envelopeModel;
    }

    public static EnvelopeController getEnvelopeController() {
        return getInstance().envelopeController;
    }

    public static EnvelopeStore getEnvelopeStore() {
        return getInstance().envelopeStore;
    }

    public static EnvelopeProvider getEnvelopeProvider() {
        return getInstance().envelopeProvider;
    }

    /**
     * propertyKeys runs each phase just before envelopeHandler.
     */
    public static PropertyKeys getPropertyKeys() {
        return getInstance().propertyKeys;
    }

    public static EnvelopeHandler getEnvelopeHandler() {
        return getInstance().envelopeHandler;
    }

    public static CurveService getCurveService() {
        return getInstance().curveService;
    }

    public static CurveManager getCurveManager() {
        return getInstance().curveManager;
    }

    public static CurveRegistry getCurveRegistry() {
        return getInstance().curveRegistry;
    }

    public static CurveModel getCurveModel() {
        return getInstance().curveModel;
    }

    public static CurveController getCurveController() {
        return getInstance().curveController;
    }

    public static CurveStore getCurveStore() {
        return getInstance().curveStore;
    }

    public static CurveProvider getCurveProvider() {
        return getInstance().curveProvider;
    }

    /**
     * curveHandler is last in every phase, so any other component fetching it during start-up gets
     * one that has not yet had the current phase. Only after init returns has it had all three.
     */
    public static CurveHandler getCurveHandler() {
        return getInstance().curveHandler;
    }

    /**
     * Instance getters differ from the static ones above: they use no assertion and do not read
     * instance. They read the field of the registry they are called on, which differs from
     * getInstance() only if more than one registry was constructed.
     */
    public ExpressionService getExpressionService() {
        return expressionService;
    }

    public ExpressionManager getExpressionManager() {
        return expressionManager;
    }

    public ExpressionRegistry getExpressionRegistry() {
        return expressionRegistry;
    }

    public ExpressionModel getExpressionModel() {
        return expressionModel;
    }

    public ExpressionStore getExpressionStore() {
        return expressionStore;
    }

    public ExpressionHandler getExpressionHandler() {
        return expressionHandler;
    }

    /**
     * Called on the result of getInstance() before init with assertions off, this throws
     * NullPointerException, because the receiver itself is null rather than the field.
     */
    public VoiceService getVoiceService() {
        return voiceService;
    }

    public VoiceManager getVoiceManager() {
        return voiceManager;
    }

    public VoiceRegistry getVoiceRegistry() {
        return voiceRegistry;
    }

    public VoiceStore getVoiceStore() {
        return voiceStore;
    }

    public VoiceProvider getVoiceProvider() {
        return voiceProvider;
    }

    public VoiceHandler getVoiceHandler() {
        return voiceHandler;
    }

    /**
     * Returns the final field of the registry it is called on, so repeated calls on one registry
     * always yield the same object.
     */
    public TuningManager getTuningManager() {
        return tuningManager;
    }

    public TuningRegistry getTuningRegistry() {
        return tuningRegistry;
    }

    public TuningModel getTuningModel() {
        return tuningModel;
    }

    public TuningStore getTuningStore() {
        return tuningStore;
    }

    public TuningProvider getTuningProvider() {
        return tuningProvider;
    }

    /**
     * A caller holding a second registry gets that registry's scale components, not the first
     * registry's.
     */
    public ScaleService getScaleService() {
        return scaleService;
    }

    public ScaleManager getScaleManager() {
        return scaleManager;
    }

    public ScaleRegistry getScaleRegistry() {
        return scaleRegistry;
    }

    public ScaleModel getScaleModel() {
        return scaleModel;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    public ScaleStore getScaleStore() {
        return scaleStore;
    }

    public ScaleProvider getScaleProvider() {
        return scaleProvider;
    }

    public ScaleHandler getScaleHandler() {
        return scaleHandler;
    }

    public ChordService getChordService() {
        return chordService;
    }

    public ChordManager getChordManager() {
        return chordManager;
    }

    public ChordRegistry getChordRegistry() {
        return chordRegistry;
    }

    public ChordModel getChordModel() {
        return chordModel;
    }

    public ChordController getChordController() {
        return chordController;
    }

    public ChordStore getChordStore() {
        return chordStore;
    }

    public ChordHandler getChordHandler() {
        return chordHandler;
    }

    public ArpeggioManager getArpeggioManager() {
        return arpeggioManager;
    }

    public ArpeggioModel getArpeggioModel() {
        return arpeggioModel;
    }

    public ArpeggioController getArpeggioController() {
        return arpeggioController;
    }

    public ArpeggioStore getArpeggioStore() {
        return arpeggioStore;
    }

    public ArpeggioProvider getArpeggioProvider() {
        return arpeggioProvider;
    }

    public ArpeggioHandler getArpeggioHandler() {
        return arpeggioHandler;
    }

    public StepService getStepService() {
        return stepService;
    }

    public StepRegistry getStepRegistry() {
        return stepRegistry;
    }

    public StepModel getStepModel() {
        return stepModel;
    }

    public StepStore getStepStore() {
        return stepStore;
    }

    public StepProvider getStepProvider() {
        return stepProvider;
    }

    public PatternService getPatternService() {
        return patternService;
    }

    public PatternManager getPatternManager() {
        return patternManager;
    }

    public PatternModel getPatternModel() {
        return patternModel;
    }

    public PatternController getPatternController() {
        return patternController;
    }

    public PatternStore getPatternStore() {
        return patternStore;
    }

    /**
     * getPatternProvider returns the last declared field and is the final accessor in the class.
     */
    public PatternProvider getPatternProvider() {
        return patternProvider;
    }

}
