/*
 * Defines an object type, named "selection" with type id 0x297 by default, whose fields are a long
 * fixed set of parts. defineFields builds them one at a time: a protected factory makes the
 * object, addField registers it, and that object's own setup method runs. Subclasses therefore
 * change a part by overriding its factory, not by editing the sequence. Each part is kept in a
 * private field, and parts are exposed through final getters. The type is parented to the
 * registry's base type and flagged with the not_engine attribute.
 */
package unnamed;

public class SelectionPage extends HostContext {
    

    /**
     * The public constructor fixes the default type name and id. A subclass that describes its own
     * type uses the protected constructor instead.
     */
    public SelectionPage() {
        super("selection", 0x297);
    }

    /**
     * Lets a subclass register under another name and type id while inheriting the same field set
     * and the same defineFields sequence.
     */
    protected SelectionPage(final String name, final int typeId) {
        super(name, typeId);
    }

    @Override
    public void defineParentType() {
        // The parent is taken from the registry's base type at the moment this runs, not from a
        // fixed constant.
        setParentType(getRegistry().getObjectTypes().getBaseType());
    }

    @Override
    public void defineFields() {
        // The superclass defines its fields first, so every part below is added after those.
        super.defineFields();
        // Every part goes through the same three steps in this order: the overridable factory
        // builds it, addField registers it, and then the part's setup method runs. The factory
        // result is used directly, so a factory override that returned null would throw a
        // NullPointerException by the setup call at the latest.
        transport = createTransport();
        addField(transport);
        transport.configure();
        mixer = createMixer();
        addField(mixer);
        // The setup call follows the part's declared type, here setupMixer. A factory override
        // must return that declared type or a subclass, so the same call is available on any
        // substitute.
        mixer.setupMixer();
        arranger = createArranger();
        addField(arranger);
        arranger.setupArranger();
        clipLauncher = createClipLauncher();
        addField(clipLauncher);
        clipLauncher.setupClipLauncher();
        browser = createBrowser();
        addField(browser);
        browser.setupBrowser();
        metronome = createMetronome();
        addField(metronome);
        metronome.setupMetronome();
        projectSettings = createProjectSettings();
        addField(projectSettings);
        projectSettings.setupProjectSettings();
        // From this part through transportBar, the setup step is named configure.
        undoStack = createUndoStack();
        addField(undoStack);
        undoStack.configure();
        audioEngine = createAudioEngine();
        addField(audioEngine);
        audioEngine.configure();
        midiEngine = createMidiEngine();
        addField(midiEngine);
        midiEngine.configure();
        devices = createDevices();
        addField(devices);
        devices.configure();
        inspector = createInspector();
        addField(inspector);
        inspector.configure();
        automation = createAutomation();
        addField(automation);
        automation.configure();
        groove = createGroove();
        addField(groove);
        groove.configure();
        markers = createMarkers();
        addField(markers);
        markers.configure();
        loops = createLoops();
        addField(loops);
        loops.configure();
        modulators = createModulators();
        addField(modulators);
        modulators.configure();
        fxChain = createFxChain();
        addField(fxChain);
        fxChain.configure();
        noteEditor = createNoteEditor();
        addField(noteEditor);
        noteEditor.configure();
        keyboard = createKeyboard();
        addField(keyboard);
        keyboard.configure();
        sampler = createSampler();
        addField(sampler);
        sampler.configure();
        midiMapper = createMidiMapper();
        addField(midiMapper);
        midiMapper.configure();
        transportBar = createTransportBar();
        addField(transportBar);
        transportBar.configure();
        // From scenes through deviceTree, the setup step is named setUp.
        scenes = createScenes();
        addField(scenes);
        scenes.setUp();
        recorder = createRecorder();
        addField(recorder);
        recorder.setUp();
        tracks = createTracks();
        addField(tracks);
        tracks.setUp();
        clips = createClips();
        addField(clips);
        clips.setUp();
        bounce = createBounce();
        addField(bounce);
        bounce.setUp();
        sends = createSends();
        addField(sends);
        sends.setUp();
        panels = createPanels();
        addField(panels);
        panels.setUp();
        routing = createRouting();
        addField(routing);
        routing.setUp();
        tempo = createTempo();
        addField(tempo);
        tempo.setUp();
        clipEditor = createClipEditor();
        addField(clipEditor);
        clipEditor.setUp();
        mixerView = createMixerView();
        addField(mixerView);
        mixerView.setUp();
        pluginHost = createPluginHost();
        addField(pluginHost);
        pluginHost.setUp();
        timeline = createTimeline();
        addField(timeline);
        timeline.setUp();
        trackGroups = createTrackGroups();
        addField(trackGroups);
        trackGroups.setUp();
        sidechain = createSidechain();
        addField(sidechain);
        sidechain.setUp();
        grid = createGrid();
        addField(grid);
        grid.setUp();
        meters = createMeters();
        addField(meters);
        meters.setUp();
        cues = createCues();
        addField(cues);
        cues.setUp();
        arrangementView = createArrangementView();
        addField(arrangementView);
        arrangementView.setUp();
        recordArm = createRecordArm();
        addField(recordArm);
        recordArm.setUp();
        undo = createUndo();
        addField(undo);
        undo.setUp();
        help = createHelp();
        addField(help);
        help.setUp();
        status = createStatus();
        addField(status);
        status.setUp();
        hotkeys = createHotkeys();
        addField(hotkeys);
        hotkeys.setUp();
        search = createSearch();
        addField(search);
        search.setUp();
        preferences = createPreferences();
        addField(preferences);
        preferences.setUp();
        deviceTree = createDeviceTree();
        addField(deviceTree);
        deviceTree.setUp();
        // Applied once, after every part has been built, registered and set up. The same attribute
        // key is set by the insert action's defineParameters.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void completeDefinition() {
        // Only delegates; completing the definition adds nothing of its own for this type.
        super.completeDefinition();
    }

    @Override
    public String getCategory() {
        // Returns the same string as the default type name. Subclasses created through the
        // protected constructor keep this category unless they override it.
        return "selection";
    }
    
    /**
     * Each getter returns the field written by defineFields, so it returns null if called before
     * that has run. The getters are final, so a subclass can change a part only through its
     * factory.
     */
    public final Transport getTransport() {
        return transport;
    }

    /**
     * Returns the Mixer2 part, which is a different type from the Mixer that
     * DeviceBase2.getMixerContext returns.
     */
    public final Mixer2 getMixer() {
        return mixer;
    }

    public final Arranger getArranger() {
        return arranger;
    }

    public final ClipLauncher getClipLauncher() {
        return clipLauncher;
    }
    
    public final Browser getBrowser() {
        return browser;
    }

    public final Metronome getMetronome() {
        return metronome;
    }

    public final ProjectSettings getProjectSettings() {
        return projectSettings;
    }

    /**
     * The undo stack and the part returned by getUndo are separate objects, each made by its own
     * factory.
     */
    public final UndoStack getUndoStack() {
        return undoStack;
    }

    public final AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public final MidiEngine getMidiEngine() {
        return midiEngine;
    }

    public final Devices getDevices() {
        return devices;
    }

    public final Inspector getInspector() {
        return inspector;
    }

    public final Automation getAutomation() {
        return automation;
    }

    public final Groove2 getGroove() {
        return groove;
    }

    public final Markers getMarkers() {
        return markers;
    }

    public final Loops getLoops() {
        return loops;
    }

    public final Modulators getModulators() {
        return modulators;
    }

    public final FxChain getFxChain() {
        return fxChain;
    }

    public final NoteEditor getNoteEditor() {
        return noteEditor;
    }

    public final Keyboard getKeyboard() {
        return keyboard;
    }

    public final Sampler getSampler() {
        return sampler;
    }

    /**
     * Returns MidiMapper2, not the MidiMapper type returned by DeviceBase2.getMidiMapperContext.
     */
    public final MidiMapper2 getMidiMapper() {
        return midiMapper;
    }

    public final TransportBar getTransportBar() {
        return transportBar;
    }

    public final Scenes getScenes() {
        return scenes;
    }

    public final Recorder getRecorder() {
        return recorder;
    }

    public final Tracks getTracks() {
        return tracks;
    }

    /**
     * Returns the Clips2 part, which is distinct from the Clips type returned by
     * DeviceBase2.getClipsObject.
     */
    public final Clips2 getClips() {
        return clips;
    }

    public final Bounce getBounce() {
        return bounce;
    }

    public final Sends getSends() {
        return sends;
    }

    public final Routing getRouting() {
        return routing;
    }

    public final Tempo getTempo() {
        return tempo;
    }

    public final ClipEditor2 getClipEditor() {
        return clipEditor;
    }

    public final MixerView getMixerView() {
        return mixerView;
    }

    public final PluginHost getPluginHost() {
        return pluginHost;
    }

    public final Timeline2 getTimeline() {
        return timeline;
    }

    public final TrackGroups getTrackGroups() {
        return trackGroups;
    }

    public final Sidechain getSidechain() {
        return sidechain;
    }

    public final Grid getGrid() {
        return grid;
    }

    public final Meters getMeters() {
        return meters;
    }

    public final Cues getCues() {
        return cues;
    }

    /**
     * The return type matches createArrangementView, so any override of that factory must return
     * an AlternatePasteAction or a subclass of it.
     */
    public final AlternatePasteAction getArrangementView() {
        return arrangementView;
    }

    public final RecordArm getRecordArm() {
        return recordArm;
    }

    public final Undo getUndo() {
        return undo;
    }

    public final Help getHelp() {
        return help;
    }

    public final Status getStatus() {
        return status;
    }

    public final Hotkeys getHotkeys() {
        return hotkeys;
    }

    public final Search getSearch() {
        return search;
    }

    public final Preferences getPreferences() {
        return preferences;
    }

    public final DeviceTree getDeviceTree() {
        return deviceTree;
    }

    /**
     * defineFields calls each factory exactly once, in its fixed order. Overriding a factory to
     * return a subclass replaces that part for both its field and its getter, since they keep only
     * what the factory returned.
     */
    protected Transport createTransport() {
        return new Transport();
    }

    protected Mixer2 createMixer() {
        return new Mixer2();
    }

    protected Arranger createArranger() {
        return new Arranger();
    }

    protected ClipLauncher createClipLauncher() {
        return new ClipLauncher();
    }

    protected Browser createBrowser() {
        return new Browser();
    }

    protected Metronome createMetronome() {
        return new Metronome();
    }

    protected ProjectSettings createProjectSettings() {
        return new ProjectSettings();
    }

    protected UndoStack createUndoStack() {
        return new UndoStack();
    }

    protected AudioEngine createAudioEngine() {
        return new AudioEngine();
    }

    protected MidiEngine createMidiEngine() {
        return new MidiEngine();
    }

    protected Devices createDevices() {
        return new Devices();
    }

    protected Inspector createInspector() {
        return new Inspector();
    }

    protected Automation createAutomation() {
        return new Automation();
    }

    protected Groove2 createGroove() {
        return new Groove2();
    }

    protected Markers createMarkers() {
        return new Markers();
    }

    protected Loops createLoops() {
        return new Loops();
    }

    protected Modulators createModulators() {
        return new Modulators();
    }

    protected FxChain createFxChain() {
        return new FxChain();
    }

    protected NoteEditor createNoteEditor() {
        return new NoteEditor();
    }

    protected Keyboard createKeyboard() {
        return new Keyboard();
    }

    protected Sampler createSampler() {
        return new Sampler();
    }

    protected MidiMapper2 createMidiMapper() {
        return new MidiMapper2();
    }

    protected TransportBar createTransportBar() {
        return new TransportBar();
    }

    protected Scenes createScenes() {
        return new Scenes();
    }

    protected Recorder createRecorder() {
        return new Recorder();
    }

    protected Tracks createTracks() {
        return new Tracks();
    }

    protected Clips2 createClips() {
        return new Clips2();
    }

    protected Bounce createBounce() {
        return new Bounce();
    }

    protected Sends createSends() {
        return new Sends();
    }

    protected Panels createPanels() {
        return new Panels();
    }

    protected Routing createRouting() {
        return new Routing();
    }

    protected Tempo createTempo() {
        return new Tempo();
    }

    protected ClipEditor2 createClipEditor() {
        return new ClipEditor2();
    }

    protected MixerView createMixerView() {
        return new MixerView();
    }

    protected PluginHost createPluginHost() {
        return new PluginHost();
    }

    protected Timeline2 createTimeline() {
        return new Timeline2();
    }

    protected TrackGroups createTrackGroups() {
        return new TrackGroups();
    }

    protected Sidechain createSidechain() {
        return new Sidechain();
    }

    protected Grid createGrid() {
        return new Grid();
    }

    protected Meters createMeters() {
        return new Meters();
    }

    protected Cues createCues() {
        return new Cues();
    }

    /**
     * Builds the part stored in arrangementView; its declared type is AlternatePasteAction.
     */
    protected AlternatePasteAction createArrangementView() {
        return new AlternatePasteAction();
    }

    protected RecordArm createRecordArm() {
        return new RecordArm();
    }

    protected Undo createUndo() {
        return new Undo();
    }

    protected Help createHelp() {
        return new Help();
    }

    protected Status createStatus() {
        return new Status();
    }

    protected Hotkeys createHotkeys() {
        return new Hotkeys();
    }

    protected Search createSearch() {
        return new Search();
    }

    protected Preferences createPreferences() {
        return new Preferences();
    }

    /**
     * The last factory that defineFields calls. Its part is set up just before the not_engine
     * attribute is applied.
     */
    protected DeviceTree createDeviceTree() {
        return new DeviceTree();
    }

    /**
     * The part fields are written only in defineFields and stay null until it runs. No code in
     * this class reassigns them afterwards.
     */
    private Transport transport;
    private Mixer2 mixer;
    private Arranger arranger;
    private ClipLauncher clipLauncher;
    private Browser browser;
    private Metronome metronome;
    private ProjectSettings projectSettings;
    private UndoStack undoStack;
    private AudioEngine audioEngine;
    private MidiEngine midiEngine;
    private Devices devices;
    private Inspector inspector;
    private Automation automation;
    private Groove2 groove;
    private Markers markers;
    private Loops loops;
    private Modulators modulators;
    private FxChain fxChain;
    private NoteEditor noteEditor;
    private Keyboard keyboard;
    private Sampler sampler;
    private MidiMapper2 midiMapper;
    private TransportBar transportBar;
    private Scenes scenes;
    private Recorder recorder;
    private Tracks tracks;
    private Clips2 clips;
    private Bounce bounce;
    private Sends sends;
    private Panels panels;
    private Routing routing;
    private Tempo tempo;
    private ClipEditor2 clipEditor;
    private MixerView mixerView;
    private PluginHost pluginHost;
    private Timeline2 timeline;
    private TrackGroups trackGroups;
    private Sidechain sidechain;
    private Grid grid;
    private Meters meters;
    private Cues cues;
    private AlternatePasteAction arrangementView;
    private RecordArm recordArm;
    private Undo undo;
    private Help help;
    private Status status;
    private Hotkeys hotkeys;
    private Search search;
    private Preferences preferences;
    private DeviceTree deviceTree;
}
