/*
 * Builds the top-level preference group and keeps it as one shared instance. install first
 * installs the profile, GUI, settings and debugger-state groups when the store lacks them, then
 * constructs the group, registers it and runs initialize. The constructor records the first
 * instance and adds every sub-group as a child. initialize attaches the four dependency groups and
 * drives fifty-four children through create, then build, then start, each phase covering all of
 * them before the next begins. Static getters reach those children through getInstance; the last
 * eleven groups have instance getters and are only added as children.
 */
package com.drarovan.flt.prefs;

import unnamed.AutomationPreferences;
import unnamed.CuePointPreferences;
import unnamed.DebuggerWidgetState;
import unnamed.FloatProfile;
import unnamed.GridPreferences;
import unnamed.GuiPreferences;
import unnamed.HelpPreferences;
import unnamed.LicensingPreferences;
import unnamed.MixerPreferences;
import unnamed.MixerViewPreferences;
import unnamed.PrefGroup;
import unnamed.PrefStore;
import unnamed.SettingsPreferences;

public class FloatPreferences extends PrefGroup {

    /**
     * Set by the constructor on the first construction only and never cleared in this class;
     * isInstalled and getInstance read it.
     */
    private static FloatPreferences instance;

    /**
     * Fields transport through projectSettings are the children that initialize drives through
     * create, build and start. Each has a static getter that returns it via getInstance.
     */
    private final ContextBase transport = new ContextBase();
    private final TempoPreferences tempo = new TempoPreferences();
    private final MixerPreferences mixer = new MixerPreferences();
    private final ArrangerPreferences arranger = new ArrangerPreferences();
    private final ClipEditorPreferences clipEditor = new ClipEditorPreferences();
    private final PianoRollPreferences pianoRoll = new PianoRollPreferences();
    private final NoteEditorPreferences noteEditor = new NoteEditorPreferences();
    private final AutomationPreferences automation = new AutomationPreferences();
    private final BrowserPreferences browser = new BrowserPreferences();
    private final DevicesPreferences devices = new DevicesPreferences();
    private final MixerViewPreferences mixerView = new MixerViewPreferences();
    private final KeyboardPreferences keyboard = new KeyboardPreferences();
    private final MidiInputPreferences midiInput = new MidiInputPreferences();
    private final AudioEnginePreferences audioEngine = new AudioEnginePreferences();
    private final GridPreferences grid = new GridPreferences();
    private final ColorPreferences colors = new ColorPreferences();
    private final FontPreferences fonts = new FontPreferences();
    private final ShortcutPreferences shortcuts = new ShortcutPreferences();
    private final ThemePreferences themes = new ThemePreferences();
    private final LayoutPreferences layouts = new LayoutPreferences();
    private final TrackListPreferences trackList = new TrackListPreferences();
    private final LauncherPreferences launcher = new LauncherPreferences();
    private final CuePointPreferences cuePoints = new CuePointPreferences();
    private final FloatWindowState floatWindow = new FloatWindowState();
    private final ClipLauncherPreferences clipLauncher = new ClipLauncherPreferences();
    private final SamplerPreferences sampler = new SamplerPreferences();
    private final PluginPreferences plugins = new PluginPreferences();
    private final RecordingPreferences recording = new RecordingPreferences();
    private final ExportPreferences export = new ExportPreferences();
    private final ImporterPreferences importer = new ImporterPreferences();
    private final UndoHistoryPreferences undoHistory = new UndoHistoryPreferences();
    private final SyncPreferences sync = new SyncPreferences();
    private final LooperPreferences looper = new LooperPreferences();
    private final MetronomePreferences metronome = new MetronomePreferences();
    private final ServiceContext quantize = new ServiceContext();
    private final SwingPreferences swing = new SwingPreferences();
    private final GroovePreferences groove = new GroovePreferences();
    private final MarkerPreferences markers = new MarkerPreferences();
    private final LoopRegionPreferences loopRegions = new LoopRegionPreferences();
    private final TempoMapPreferences tempoMap = new TempoMapPreferences();
    private final AudioInputCommand warp = new AudioInputCommand();
    private final StretchPreferences stretch = new StretchPreferences();
    private final ClipColorPreferences clipColors = new ClipColorPreferences();
    private final UiPreferences ui = new UiPreferences();
    private final WindowPreferences window = new WindowPreferences();
    private final DialogPreferences dialogs = new DialogPreferences();
    private final ActivationPreferences activation = new ActivationPreferences();
    private final StartupPreferences startup = new StartupPreferences();
    private final UpdatePreferences updates = new UpdatePreferences();
    private final NetworkPreferences network = new NetworkPreferences();
    private final AudioDevicePreferences audioDevices = new AudioDevicePreferences();
    private final MidiDevicePreferences midiDevices = new MidiDevicePreferences();
    private final ControllerPreferences controllers = new ControllerPreferences();
    private final ProjectSettingsPreferences projectSettings = new ProjectSettingsPreferences();
    private final HistoryPreferences history = new HistoryPreferences();

    /**
     * From history on, the groups are added as children in the constructor, but initialize calls
     * none of create, build or start on them. Their getters are instance methods rather than
     * static ones.
     */
    private final NotificationPreferences notifications = new NotificationPreferences();

    private final LicensingPreferences licensing = new LicensingPreferences();

    private final AccessibilityPreferences accessibility = new AccessibilityPreferences();

    private final KeyboardShortcutPreferences keyboardShortcuts = new KeyboardShortcutPreferences();

    private final HotkeyPreferences hotkeys = new HotkeyPreferences();

    private final AppearancePreferences appearance = new AppearancePreferences();

    private final LocalePreferences locale = new LocalePreferences();

    private final TelemetryPreferences telemetry = new TelemetryPreferences();

    private final HelpPreferences help = new HelpPreferences();

    private final AboutPreferences about = new AboutPreferences();

    /**
     * This turns true as soon as the constructor has run, which is before initialize finishes. So
     * a true result does not by itself mean the child groups have been started.
     */
    public static boolean isInstalled() {
      return instance != null;
   }

   public static void install(PrefStore store) {
      // Both asserts run only with assertions enabled. The second expects one install per store,
      // since a second call would construct and register another group under the same key.
      assert store != null;
      assert store.find("float_preferences") == null;

      // Each dependency is installed only when the store has no entry for its key, so groups
      // already present are reused. They must exist before initialize, which attaches them by
      // these same four keys.
      if (store.find("float_profile") == null) {
         FloatProfile.install(store);
      }

      if (store.find("gui_preferences") == null) {
         GuiPreferences.install(store);
      }

      if (store.find("settings") == null) {
         SettingsPreferences.install(store);
      }

      if (store.find("debugger_widget_state") == null) {
         DebuggerWidgetState.install(store);
      }

      // Constructing the group sets the shared instance. register then adds it to the store, and
      // initialize runs only after registration. initialize finds the dependency groups through
      // getContext() rather than through the store passed in here.
      FloatPreferences prefs = new FloatPreferences();
      store.register(prefs);
      prefs.initialize();
   }

   public static final FloatPreferences getInstance() {
      // With assertions disabled this returns null before install, and every static getter below
      // then fails with a NullPointerException when it reads the field.
      assert isInstalled();
      assert instance != null;
      return instance;
   }

   /**
    * Private, so install is the only path in this class that creates the group, and it always
    * follows construction with register and initialize.
    */
   private FloatPreferences() {
      // This key is the one install checks with store.find before registering.
      super("float_preferences");
      // the first instance created becomes the shared one
      if(instance == null) {
         instance = this;
      }
      // Children are added in declaration order. The first fifty-four follow the same order
      // initialize walks them in, and the remaining eleven come after.
      addChild(this.transport);
      addChild(this.tempo);
      addChild(this.mixer);
      addChild(this.arranger);
      addChild(this.clipEditor);
      addChild(this.pianoRoll);
      addChild(this.noteEditor);
      addChild(this.automation);
      addChild(this.browser);
      addChild(this.devices);
      addChild(this.mixerView);
      addChild(this.keyboard);
      addChild(this.midiInput);
      addChild(this.audioEngine);
      addChild(this.grid);
      addChild(this.colors);
      addChild(this.fonts);
      addChild(this.shortcuts);
      addChild(this.themes);
      addChild(this.layouts);
      addChild(this.trackList);
      addChild(this.launcher);
      addChild(this.cuePoints);
      addChild(this.floatWindow);
      addChild(this.clipLauncher);
      addChild(this.sampler);
      addChild(this.plugins);
      addChild(this.recording);
      addChild(this.export);
      addChild(this.importer);
      addChild(this.undoHistory);
      addChild(this.sync);
      addChild(this.looper);
      addChild(this.metronome);
      addChild(this.quantize);
      addChild(this.swing);
      addChild(this.groove);
      addChild(this.markers);
      addChild(this.loopRegions);
      addChild(this.tempoMap);
      addChild(this.warp);
      addChild(this.stretch);
      addChild(this.clipColors);
      addChild(this.ui);
      addChild(this.window);
      addChild(this.dialogs);
      addChild(this.activation);
      addChild(this.startup);
      addChild(this.updates);
      addChild(this.network);
      addChild(this.audioDevices);
      addChild(this.midiDevices);
      addChild(this.controllers);
      addChild(this.projectSettings);
      addChild(this.history);
      addChild(this.notifications);
      addChild(this.licensing);
      addChild(this.accessibility);
      addChild(this.keyboardShortcuts);
      addChild(this.hotkeys);
      addChild(this.appearance);
      addChild(this.locale);
      addChild(this.telemetry);
      addChild(this.help);
      addChild(this.about);
   }

   /**
    * Private and called only from install, once for the group it has just registered.
    */
   private void initialize() {
      // Attaches the four groups that install made sure exist, before any child is created, so
      // they are in place for the three phases below.
      attach(getContext().find("float_profile"));
      attach(getContext().find("gui_preferences"));
      attach(getContext().find("settings"));
      attach(getContext().find("debugger_widget_state"));
      // Create phase: every listed child is created before any is built, so a child's build can
      // rely on all of its siblings having been created.
      this.transport.create();
      this.tempo.create();
      this.mixer.create();
      this.arranger.create();
      this.clipEditor.create();
      this.pianoRoll.create();
      this.noteEditor.create();
      this.automation.create();
      this.browser.create();
      this.devices.create();
      this.mixerView.create();
      this.keyboard.create();
      this.midiInput.create();
      this.audioEngine.create();
      this.grid.create();
      this.colors.create();
      this.fonts.create();
      this.shortcuts.create();
      this.themes.create();
      this.layouts.create();
      this.trackList.create();
      this.launcher.create();
      this.cuePoints.create();
      this.floatWindow.create();
      this.clipLauncher.create();
      this.sampler.create();
      this.plugins.create();
      this.recording.create();
      this.export.create();
      this.importer.create();
      this.undoHistory.create();
      this.sync.create();
      this.looper.create();
      this.metronome.create();
      this.quantize.create();
      this.swing.create();
      this.groove.create();
      this.markers.create();
      this.loopRegions.create();
      this.tempoMap.create();
      this.warp.create();
      this.stretch.create();
      this.clipColors.create();
      this.ui.create();
      this.window.create();
      this.dialogs.create();
      this.activation.create();
      this.startup.create();
      this.updates.create();
      this.network.create();
      this.audioDevices.create();
      this.midiDevices.create();
      this.controllers.create();
      this.projectSettings.create();
      // Build phase, in the same order as create. FloatWindowState, for example, makes its window
      // parts here.
      this.transport.build();
      this.tempo.build();
      this.mixer.build();
      this.arranger.build();
      this.clipEditor.build();
      this.pianoRoll.build();
      this.noteEditor.build();
      this.automation.build();
      this.browser.build();
      this.devices.build();
      this.mixerView.build();
      this.keyboard.build();
      this.midiInput.build();
      this.audioEngine.build();
      this.grid.build();
      this.colors.build();
      this.fonts.build();
      this.shortcuts.build();
      this.themes.build();
      this.layouts.build();
      this.trackList.build();
      this.launcher.build();
      this.cuePoints.build();
      this.floatWindow.build();
      this.clipLauncher.build();
      this.sampler.build();
      this.plugins.build();
      this.recording.build();
      this.export.build();
      this.importer.build();
      this.undoHistory.build();
      this.sync.build();
      this.looper.build();
      this.metronome.build();
      this.quantize.build();
      this.swing.build();
      this.groove.build();
      this.markers.build();
      this.loopRegions.build();
      this.tempoMap.build();
      this.warp.build();
      this.stretch.build();
      this.clipColors.build();
      this.ui.build();
      this.window.build();
      this.dialogs.build();
      this.activation.build();
      this.startup.build();
      this.updates.build();
      this.network.build();
      this.audioDevices.build();
      this.midiDevices.build();
      this.controllers.build();
      this.projectSettings.build();
      // Start phase, last and in the same order, so every listed child is fully built before any
      // of them starts.
      this.transport.start();
      this.tempo.start();
      this.mixer.start();
      this.arranger.start();
      this.clipEditor.start();
      this.pianoRoll.start();
      this.noteEditor.start();
      this.automation.start();
      this.browser.start();
      this.devices.start();
      this.mixerView.start();
      this.keyboard.start();
      this.midiInput.start();
      this.audioEngine.start();
      this.grid.start();
      this.colors.start();
      this.fonts.start();
      this.shortcuts.start();
      this.themes.start();
      this.layouts.start();
      this.trackList.start();
      this.launcher.start();
      this.cuePoints.start();
      this.floatWindow.start();
      this.clipLauncher.start();
      this.sampler.start();
      this.plugins.start();
      this.recording.start();
      this.export.start();
      this.importer.start();
      this.undoHistory.start();
      this.sync.start();
      this.looper.start();
      this.metronome.start();
      this.quantize.start();
      this.swing.start();
      this.groove.start();
      this.markers.start();
      this.loopRegions.start();
      this.tempoMap.start();
      this.warp.start();
      this.stretch.start();
      this.clipColors.start();
      this.ui.start();
      this.window.start();
      this.dialogs.start();
      this.activation.start();
      this.startup.start();
      this.updates.start();
      this.network.start();
      this.audioDevices.start();
      this.midiDevices.start();
      this.controllers.start();
      this.projectSettings.start();
   }

   /**
    * Each static getter goes through getInstance, so install must have run first. The returned
    * group is the live child field itself, not a copy.
    */
   public static ContextBase getTransport() {
      return getInstance().transport;
   }

   public static TempoPreferences getTempo() {
      return getInstance().tempo;
   }

   public static MixerPreferences getMixer() {
      return getInstance().mixer;
   }

   public static ArrangerPreferences getArranger() {
      return getInstance().arranger;
   }

   public static ClipEditorPreferences getClipEditor() {
      return getInstance().clipEditor;
   }

   public static PianoRollPreferences getPianoRoll() {
      return getInstance().pianoRoll;
   }

   public static NoteEditorPreferences getNoteEditor() {
      return getInstance().noteEditor;
   }

   public static AutomationPreferences getAutomation() {
      return getInstance().automation;
   }

   public static BrowserPreferences getBrowser() {
      return getInstance().browser;
   }

   public static DevicesPreferences getDevices() {
      return getInstance().devices;
   }

   public static MixerViewPreferences getMixerView() {
      return getInstance().mixerView;
   }

   public static KeyboardPreferences getKeyboard() {
      return getInstance().keyboard;
   }

   public static MidiInputPreferences getMidiInput() {
      return getInstance().midiInput;
   }

   public static AudioEnginePreferences getAudioEngine() {
      return getInstance().audioEngine;
   }

   public static GridPreferences getGrid() {
      return getInstance().grid;
   }

   public static ColorPreferences getColors() {
      return getInstance().colors;
   }

   public static FontPreferences getFonts() {
      return getInstance().fonts;
   }

   public static ShortcutPreferences getShortcuts() {
      return getInstance().shortcuts;
   }

   public static ThemePreferences getThemes() {
      return getInstance().themes;
   }

   public static LayoutPreferences getLayouts() {
      return getInstance().layouts;
   }

   public static TrackListPreferences getTrackList() {
      return getInstance().trackList;
   }

   public static LauncherPreferences getLauncher() {
      return getInstance().launcher;
   }

   public static CuePointPreferences getCuePoints() {
      return getInstance().cuePoints;
   }

	/**
	 * The part getters of the returned FloatWindowState stay null until its build has run during
	 * initialize.
	 */
	public static FloatWindowState getFloatWindow() {
		return getInstance().floatWindow;
	}

   public static ClipLauncherPreferences getClipLauncher() {
      return getInstance().clipLauncher;
   }

   public static SamplerPreferences getSampler() {
      return getInstance().sampler;
   }

   public static PluginPreferences getPlugins() {
      return getInstance().plugins;
   }

   public static RecordingPreferences getRecording() {
      return getInstance().recording;
   }

   public static ExportPreferences getExport() {
      return getInstance().export;
   }

   public static ImporterPreferences getImporter() {
      return getInstance().importer;
   }

   public static UndoHistoryPreferences getUndoHistory() {
      return getInstance().undoHistory;
   }

   public static SyncPreferences getSync() {
      return getInstance().sync;
   }

   public static LooperPreferences getLooper() {
      return getInstance().looper;
   }

   public static MetronomePreferences getMetronome() {
      return getInstance().metronome;
   }

   /**
    * QuantizeTouchNotePitchUpdatePref reports this ServiceContext child as its owning preference
    * group.
    */
   public static ServiceContext getQuantize() {
      return getInstance().quantize;
   }

   public static SwingPreferences getSwing() {
      return getInstance().swing;
   }

   public static GroovePreferences getGroove() {
      return getInstance().groove;
   }

   public static MarkerPreferences getMarkers() {
      return getInstance().markers;
   }

   public static LoopRegionPreferences getLoopRegions() {
      return getInstance().loopRegions;
   }

   public static TempoMapPreferences getTempoMap() {
      return getInstance().tempoMap;
   }

   public static AudioInputCommand getWarp() {
      return getInstance().warp;
   }

   public static StretchPreferences getStretch() {
      return getInstance().stretch;
   }

   public static ClipColorPreferences getClipColors() {
      return getInstance().clipColors;
   }

   public static UiPreferences getUi() {
      return getInstance().ui;
   }

   public static WindowPreferences getWindow() {
      return getInstance().window;
   }

   public static DialogPreferences getDialogs() {
      return getInstance().dialogs;
   }

   /**
    * ActivationDialogDisabledPref reports this child as its owning preference group.
    */
   public static ActivationPreferences getActivation() {
      return getInstance().activation;
   }

   public static StartupPreferences getStartup() {
      return getInstance().startup;
   }

   public static UpdatePreferences getUpdates() {
      return getInstance().updates;
   }

   public static NetworkPreferences getNetwork() {
      return getInstance().network;
   }

   public static AudioDevicePreferences getAudioDevices() {
      return getInstance().audioDevices;
   }

   public static MidiDevicePreferences getMidiDevices() {
      return getInstance().midiDevices;
   }

   public static ControllerPreferences getControllers() {
      return getInstance().controllers;
   }

   public static ProjectSettingsPreferences getProjectSettings() {
      return getInstance().projectSettings;
   }

   /**
    * Unlike the getters above, these read the field of the object they are called on. They need an
    * instance, for example from getInstance(), rather than a static call.
    */
   public HistoryPreferences getHistory() {
      return this.history;
   }

   public NotificationPreferences getNotifications() {
      return this.notifications;
   }

   public LicensingPreferences getLicensing() {
      return this.licensing;
   }

   public AccessibilityPreferences getAccessibility() {
      return this.accessibility;
   }

   public KeyboardShortcutPreferences getKeyboardShortcuts() {
      return this.keyboardShortcuts;
   }

   public HotkeyPreferences getHotkeys() {
      return this.hotkeys;
   }

   public AppearancePreferences getAppearance() {
      return this.appearance;
   }

   public LocalePreferences getLocale() {
      return this.locale;
   }

   public TelemetryPreferences getTelemetry() {
      return this.telemetry;
   }

   public HelpPreferences getHelp() {
      return this.help;
   }

   public AboutPreferences getAbout() {
      return this.about;
   }

}
