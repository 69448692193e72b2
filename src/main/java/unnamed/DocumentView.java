/*
 * Serves as the main view of a project document window. It holds a static catalog of action
 * definitions, grouped by category, and it is built in a fixed order: create() runs initialize(),
 * which stores the panel set, the layout and the context and hooks listeners into the document's
 * UI state, and then createActions(). createActions() registers every action and command and then
 * builds the widget tree: a side transport bar with an overlaid header, or a bottom bar, as the
 * layout info decides. Panel requests resolve a panel by type through findSelectableItem and then
 * flip that panel's enabled setting or its sub-panel selection in the panel-set settings.
 * Listeners added while initializing or attaching are removed again in dispose() and
 * detachDocument().
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.Application;

import java.util.List;
import java.util.Set;

public class DocumentView
        extends PanelSetView implements com.drarovan.flt.document.core.iface.DocumentView
{

    /**
     * Categories that the action definitions below are filed under; a definition built without a
     * category argument is left out of all four.
     */
    public static final ActionCategory DocumentScope = new ActionCategory( "document" );
    public static final ActionCategory ClipLauncherScope = new ActionCategory( "clip_launcher" );
    public static final ActionCategory ArrangerScope = new ActionCategory( "arranger" );
    public static final ActionCategory PanelScope = new ActionCategory( "panel_management" );


    /**
     * Each definition pairs a name string with an optional category and a boolean flag; in this
     * catalog only the two semitone transpose definitions pass true.
     */
    public static final ActionDefinition CollectAndSaveAction = new ActionDefinition( "Collect and Save", false );
    public static final ActionDefinition ActivateEngineAction = new ActionDefinition( "Activate Engine For Project", DocumentScope, false );
    public static final ActionDefinition CreateInstrumentTrackAction = new ActionDefinition( "Create Instrument Track", DocumentScope );
    public static final ActionDefinition CreateAudioTrackAction = new ActionDefinition( "Create Audio Track", DocumentScope );
    public static final ActionDefinition CreateEffectTrackAction = new ActionDefinition( "Create Effect Track", DocumentScope );
    public static final ActionDefinition CreateGroupTrackAction = new ActionDefinition( "Create Group Track", DocumentScope );
    public static final ActionDefinition FocusTrackHeaderAreaAction = new ActionDefinition( "focus_track_header_area", PanelScope, false );
    /**
     * PanelActionDefinition instances are assigned to ActionDefinition fields, so they can be used
     * wherever a plain definition is expected, for example in actionForPanel's results.
     */
    public static final ActionDefinition ToggleClipLauncherAction = new PanelActionDefinition( "toggle_clip_launcher", PanelScope, false );
    public static final ActionDefinition FocusOrToggleClipLauncherAction = new PanelActionDefinition(
            "focus_or_toggle_clip_launcher",
            PanelScope,
            false );
    public static final ActionDefinition CreateSceneAction = new ActionDefinition( "Create Scene", DocumentScope );
    public static final ActionDefinition CreateSceneFromPlayingLauncherAction = new ActionDefinition( "Create Scene From Playing Launcher Clips",
            ClipLauncherScope, false
    );
    public static final ActionDefinition PlayTransportAction = new ActionDefinition( "Play Transport", DocumentScope, false );
    public static final ActionDefinition ContinuePlayTransportAction = new ActionDefinition( "Continue Play Transport", DocumentScope, false );
    public static final ActionDefinition PlayTransportFromStartAction = new ActionDefinition( "Play Transport From Start", DocumentScope, false );
    public static final ActionDefinition TapTempoAction = new ActionDefinition( "Tap Tempo", DocumentScope, false );
    public static final ActionDefinition StopTransportAction = new ActionDefinition( "Stop Transport", DocumentScope, false );
    public static final ActionDefinition PlayOrStopTransportAction = new ActionDefinition( "Play or Stop Transport", DocumentScope, false );
    public static final ActionDefinition PlayOrPauseTransportAction = new ActionDefinition( "Play or Pause Transport", DocumentScope, false );
    public static final ActionDefinition ContinuePlaybackOrStopAction = new ActionDefinition( "Continue Playback or Stop",
            DocumentScope, false
    );
    public static final ActionDefinition PlayFromStartOrStopAction = new ActionDefinition( "Play From Start or Stop Transport",
            DocumentScope, false
    );
    public static final ActionDefinition ToggleArrangerLoopAction = new ActionDefinition( "toggle_arranger_loop", DocumentScope, false );
    public static final ActionDefinition TogglePunchInAction = new ActionDefinition( "toggle_punch_in", DocumentScope, false );
    public static final ActionDefinition TogglePunchOutAction = new ActionDefinition( "toggle_punch_out", DocumentScope, false );
    public static final ActionDefinition TogglePlayheadFollowAction = new ActionDefinition( "toggle_playhead_follow", DocumentScope, false );
    public static final ActionDefinition ToggleAutomationFollowAction = new ActionDefinition( "toggle_automation_follow", DocumentScope, false );
    public static final ActionDefinition ToggleMetronomeAction = new ActionDefinition( "toggle_metronome", DocumentScope, false );
    public static final ActionDefinition ToggleGrooveAction = new ActionDefinition( "toggle_groove", DocumentScope, false );

    public static final ActionDefinition ExportAudioAction = new ActionDefinition( "Export Audio", DocumentScope, false );
    public static final ActionDefinition ShowPreferencesAction = new ActionDefinition( "Preferences", DocumentScope, false );
    public static final ActionDefinition ExportMidiAction = new ActionDefinition( "export_midi", DocumentScope, false );

    public static final ActionDefinition SelectPointerToolAction = new ActionDefinition( "Select Pointer Tool", false );
    public static final ActionDefinition SelectTimeSelectionToolAction = new ActionDefinition( "select_time_selection_tool", false );
    public static final ActionDefinition SelectPenToolAction = new ActionDefinition( "Select Pen Tool", false );
    public static final ActionDefinition SelectEraserToolAction = new ActionDefinition( "Select Eraser Tool", false );
    public static final ActionDefinition SelectKnifeToolAction = new ActionDefinition( "Select Knife Tool", false );
    public static final ActionDefinition ToggleBrowserPanelAction = new PanelActionDefinition( "toggle_browser_panel", PanelScope, false );
    public static final ActionDefinition ToggleDevicePanelAction = new PanelActionDefinition( "toggle_device_panel", PanelScope, false );

    public static final ActionDefinition ToggleArrangerPanelAction = new PanelActionDefinition( "toggle_arranger", PanelScope, false );
    public static final ActionDefinition ToggleDetailEditorAction = new PanelActionDefinition( "toggle_detail_editor", PanelScope, false );
    public static final ActionDefinition ToggleInspectorAction = new PanelActionDefinition( "toggle_inspector", PanelScope, false );
    public static final ActionDefinition ToggleStudioIoAction = new PanelActionDefinition( "toggle_studio_io", PanelScope, false );
    public static final ActionDefinition ToggleSongPanelAction = new PanelActionDefinition( "toggle_song_panel", PanelScope, false );
    public static final ActionDefinition ToggleMappingsBrowserPanelAction = new PanelActionDefinition( "toggle_mappings_browser_panel", PanelScope,
            false
    );
    public static final ActionDefinition ToggleAutomationEditorAction = new PanelActionDefinition( "toggle_automation_editor", PanelScope, false );
    public static final ActionDefinition ToggleMixerAction = new PanelActionDefinition( "toggle_mixer", PanelScope, false );


    public static final ActionDefinition FocusOrToggleBrowserPanelAction = new PanelActionDefinition( "focus_or_toggle_browser_panel", false );
    public static final ActionDefinition FocusOrToggleDevicePanelAction = new PanelActionDefinition( "focus_or_toggle_device_panel",
            PanelScope, false
    );
    public static final ActionDefinition FocusOrToggleOnscreenKeyboardPanelAction = new PanelActionDefinition(
            "focus_or_toggle_onscreen_keyboard_panel",
            PanelScope, false
    );
    public static final ActionDefinition FocusOrToggleTouchControlsPanelAction = new PanelActionDefinition(
            "focus_or_toggle_touch_controls_panel",
            PanelScope, false
    );

    public static final ActionDefinition FocusOrToggleArrangerAction = new PanelActionDefinition( "focus_or_toggle_arranger", PanelScope, false );
    public static final ActionDefinition FocusOrToggleDetailEditorAction = new PanelActionDefinition( "focus_or_toggle_detail_editor",
            PanelScope, false
    );
    public static final ActionDefinition FocusOrToggleInspectorAction = new PanelActionDefinition( "focus_or_toggle_inspector",
            PanelScope, false
    );
    public static final ActionDefinition FocusOrToggleStudioIoAction = new PanelActionDefinition( "focus_or_toggle_studio_io",
            PanelScope, false
    );
    public static final ActionDefinition FocusOrToggleSongPanelAction = new PanelActionDefinition( "focus_or_toggle_song_panel",
            PanelScope, false
    );

    public static final ActionDefinition FocusOrToggleAutomationEditorAction = new PanelActionDefinition( "focus_or_toggle_automation_editor",
            PanelScope, false );
    public static final ActionDefinition FocusOrToggleMixerAction = new PanelActionDefinition( "focus_or_toggle_mixer", PanelScope, false );


    public static final ActionDefinition ToggleMaximizedEditingModeAction = new PanelActionDefinition( "Toggle maximized editing mode", PanelScope,
            false
    );
    /**
     * The four mode definitions are handed out by modeAction(1..4) and are bound to one layout
     * each in createActions.
     */
    public static final ActionDefinition SwitchToMode1Action = new PanelActionDefinition( "Switch to Mode 1", PanelScope,
            false
    );
    public static final ActionDefinition SwitchToMode2Action = new PanelActionDefinition( "Switch to Mode 2", PanelScope,
            false
    );
    public static final ActionDefinition SwitchToMode3Action = new PanelActionDefinition( "Switch to Mode 3", PanelScope,
            false
    );
    public static final ActionDefinition SwitchToMode4Action = new PanelActionDefinition( "Switch to Mode 4", PanelScope,
            false
    );

    /**
     * Registered through the actions produced by createMode2Toggle and createMode3Toggle, which
     * the superclass entries selectNextModeEntry and selectPreviousModeEntry hold.
     */
    public static final ActionDefinition SelectNextModeAction = new PanelActionDefinition( "Select Next Mode", PanelScope, false );
    public static final ActionDefinition SelectPreviousModeAction = new PanelActionDefinition( "Select Previous Mode", PanelScope, false );

    /**
     * Handed out by subPanelAction(1..4); createActions registers them only while a SubPanelSet
     * exists.
     */
    public static final ActionDefinition SelectSubPanel1Action = new PanelActionDefinition( "Select sub panel 1", PanelScope, false );
    public static final ActionDefinition SelectSubPanel2Action = new PanelActionDefinition( "Select sub panel 2", PanelScope, false );
    public static final ActionDefinition SelectSubPanel3Action = new PanelActionDefinition( "Select sub panel 3", PanelScope, false );
    public static final ActionDefinition SelectSubPanel4Action = new PanelActionDefinition( "Select sub panel 4", PanelScope, false );
    public static final ActionDefinition SelectNextSubPanelAction = new PanelActionDefinition( "Select next sub panel", PanelScope, false );
    public static final ActionDefinition SelectPreviousSubPanelAction = new PanelActionDefinition( "Select previous sub panel", PanelScope, false );

    /**
     * Built without a category; createTransportBar also uses their action targets for its two
     * arrow buttons.
     */
    public static final ActionDefinition SelectNextTrackAction = new PanelActionDefinition( "Select next track", false );
    public static final ActionDefinition SelectPreviousTrackAction = new PanelActionDefinition( "Select previous track", false );


    /**
     * Clipboard-style edits; createActions routes Split and Join to arrangerSelection, and the
     * transpose pairs to the note input settings (semitone) or the document (octave).
     */
    public static final ActionDefinition SplitAction = new ActionDefinition( "Split", false );
    public static final ActionDefinition JoinAction = new ActionDefinition( "Join", false );
    public static final ActionDefinition LoopSelectionAction = new ActionDefinition( "Loop Selection", false );
    public static final ActionDefinition TransposeSemitoneUpAction = new ActionDefinition( "Transpose Semitone Up", true );
    public static final ActionDefinition TransposeSemitoneDownAction = new ActionDefinition( "Transpose Semitone Down", true );
    public static final ActionDefinition TransposeOctaveUpAction = new ActionDefinition( "Transpose Octave Up", false );
    public static final ActionDefinition TransposeOctaveDownAction = new ActionDefinition( "Transpose Octave Down", false );

    public static final ActionDefinition ShowTrackInputsOutputsAction = new PanelActionDefinition( "Show Track Inputs and Outputs", PanelScope,
            false
    );
    public static final ActionDefinition ShowSendsAction = new PanelActionDefinition( "Show Sends", PanelScope, false );
    public static final ActionDefinition ShowCrossfadesAction = new PanelActionDefinition( "Show Crossfades", PanelScope, false );
    public static final ActionDefinition ShowEffectTracksAction = new PanelActionDefinition( "Show Effect Tracks", PanelScope, false );
    public static final ActionDefinition ToggleTrackTimelineEditingAction = new PanelActionDefinition(
            "Toggle Track Timeline vs. Clip Content Editing",
            PanelScope, false );
    public static final ActionDefinition ToggleArrangerCueMarkerVisibilityAction = new PanelActionDefinition(
            "Toggle Arranger Cue Marker Visibility",
            PanelScope, false );
    public static final ActionDefinition ToggleRecordAction = new ActionDefinition( "Toggle Record", DocumentScope, false );


    /**
     * Indexed definitions take a count as their last argument; createActions attaches one handler
     * to each through IndexedActionDefinition.register rather than through register(Action).
     */
    public static final IndexedActionDefinition SelectTrackAction = new IndexedActionDefinition( "select_track", DocumentScope,
            false, 40
    );

    public static final IndexedActionDefinition LaunchSceneAction = new IndexedActionDefinition( "launch_scene", ClipLauncherScope,
            false, 40
    );

    public static final IndexedActionDefinition LaunchSlotAction = new IndexedActionDefinition( "launch_slot", ClipLauncherScope,
            false, 40
    );
    public static final IndexedActionDefinition LaunchArrangerCueMarkerAction = new IndexedActionDefinition( "launch_arranger_cue_marker", ArrangerScope,
            false, 40
    );

    /**
     * Step-wise launcher navigation, each bound to its own handler in createActions.
     */
    public static final ActionDefinition LaunchNextSceneAction = new ActionDefinition( "launch_next_scene", ClipLauncherScope, false );
    public static final ActionDefinition LaunchPrevSceneAction = new ActionDefinition( "launch_prev_scene", ClipLauncherScope, false );
    public static final ActionDefinition LaunchNextSlotAction = new ActionDefinition( "launch_next_slot", ClipLauncherScope, false );
    public static final ActionDefinition LaunchPrevSlotAction = new ActionDefinition( "launch_prev_slot", ClipLauncherScope, false );

    /**
     * Track-state toggles in the document category, each with its own handler.
     */
    public static final ActionDefinition ToggleTrackMuteAction = new ActionDefinition( "toggle_track_mute", DocumentScope, false );
    public static final ActionDefinition ToggleTrackSoloAction = new ActionDefinition( "toggle_track_solo", DocumentScope, false );
    public static final ActionDefinition ToggleTrackArmAction = new ActionDefinition( "toggle_track_arm", DocumentScope, false );


    /**
     * Maps a 1-based layout number to its mode action by direct comparison; for example 3 yields
     * SwitchToMode3Action and 5 yields null, so createActions gives the fifth and later layouts no
     * mode action. The assert only runs with assertions enabled; without them, 0 or a negative
     * number also returns null.
     */
    public static ActionDefinition modeAction(
            int layoutIndex )
    {
        assert layoutIndex >= 1;

        if ( layoutIndex == 1 )
        {
            return SwitchToMode1Action;
        }
        if ( layoutIndex == 2 )
        {
            return SwitchToMode2Action;
        }
        if ( layoutIndex == 3 )
        {
            return SwitchToMode3Action;
        }
        if ( layoutIndex == 4 )
        {
            return SwitchToMode4Action;
        }
        // Any number above four has no mode action.
        return null;
    }

    /**
     * Same 1-based lookup for sub panels: 1 to 4 give the numbered action, anything higher gives
     * null, which makes createActions skip that sub panel.
     */
    public static ActionDefinition subPanelAction(
            int panelIndex )
    {
        assert panelIndex >= 1;
        if ( panelIndex == 1 )
        {
            return SelectSubPanel1Action;
        }
        if ( panelIndex == 2 )
        {
            return SelectSubPanel2Action;
        }
        if ( panelIndex == 3 )
        {
            return SelectSubPanel3Action;
        }
        if ( panelIndex == 4 )
        {
            return SelectSubPanel4Action;
        }

        return null;
    }

    /**
     * Picks the action for a panel by instanceof checks in a fixed order, so the first matching
     * type wins. The onscreen keyboard and touch controls map to their focus-or-toggle actions,
     * while the other types map to plain toggles. A null panel or any type not listed returns
     * null.
     */
    public static ActionDefinition actionForPanel(
            Panel panel )
    {
        if ( panel instanceof DevicePanel )
        {
            return ToggleDevicePanelAction;
        }
        if ( panel instanceof ArrangerPanel )
        {
            return ToggleArrangerPanelAction;
        }
        if ( panel instanceof AutomationEditorPanel )
        {
            return ToggleAutomationEditorAction;
        }
        if ( panel instanceof BrowserPanel )
        {
            return ToggleBrowserPanelAction;
        }
        if ( panel instanceof DetailEditorPanel )
        {
            return ToggleDetailEditorAction;
        }
        if ( panel instanceof MixerPanel )
        {
            return ToggleMixerAction;
        }
        if ( panel instanceof OnscreenKeyboardPanel )
        {
            return FocusOrToggleOnscreenKeyboardPanelAction;
        }
        if ( panel instanceof TouchControlsPanel )
        {
            return FocusOrToggleTouchControlsPanelAction;
        }
        if ( panel instanceof InspectorPanel )
        {
            return ToggleInspectorAction;
        }
        if ( panel instanceof StudioIoPanel )
        {
            return ToggleStudioIoAction;
        }
        if ( panel instanceof SongPanel )
        {
            return ToggleSongPanelAction;
        }
        if ( panel instanceof MappingsBrowserPanel )
        {
            return ToggleMappingsBrowserPanelAction;
        }
        return null;
    }


    /**
     * The only public way to build a view: initialize() must run before createActions(), because
     * createActions reads the window, the panel set and the stored context (through
     * InputController.create and ZoomControl.create). The final assert only checks the result when
     * assertions are enabled.
     */
    public static DocumentView create(
            DocumentWindow app,
            PanelSet panelSet,
            int layoutIndex, ViewContext context )
    {
        DocumentView view = new DocumentView();
        view.initialize( app, panelSet, layoutIndex, context );
        view.createActions();
        assert view.isInitialized();
        return view;
    }


    /**
     * Built during field initialization with this view as argument, and registered as the
     * HostService provider in onAttach.
     */
    private final ServiceFactory hostServiceFactory = new DocumentServiceFactory(
            DocumentView.this );


    /**
     * Protected so that instances come from create(), which guarantees the
     * initialize/createActions order.
     */
    protected DocumentView()
    {
    }

    /**
     * Prepares the view before any actions exist. layoutIndex here is 0-based and must be below
     * panelSet.getLayoutCount(), unlike the 1-based numbers used by modeAction and selectPanel.
     * Every listener added here is removed again in dispose().
     */
    protected final void initialize(
            DocumentWindow app,
            PanelSet panelSet,
            int layoutIndex, ViewContext context )
    {
        assert app != null;
        assert panelSet != null;
        assert layoutIndex >= 0 && layoutIndex < panelSet.getLayoutCount();
        // The superclass view setup runs before the panel set is attached and variables are
        // defined on it.
        super.initializeView();
        setPanelSet( panelSet, layoutIndex, app );
        // Stored for createActions, which passes it to InputController.create and
        // ZoomControl.create; it must be set before create() calls createActions.
        this.context = context;

        // The name "document" is what the undo and redo label expressions in createUndoButton and
        // createRedoButton refer to, so those bindings depend on this variable.
        setVariable( "document", app.getDocument().getExpressionRoot() );
        DocumentUiState docApp = app.getDocument().getUiState();
        docApp.addListener( arrangerListener );
        // The cue-marker visibility setting gets its own listener; toggleMaximized flips this same
        // setting.
        docApp.getCueMarkerVisibility().addListener( trackListener );

        // Keeps the edit-mode target in step with the document UI state's edit mode.
        bind( editModeTarget(), docApp.getEditMode() );

        // The selected control is application-wide, so this subscription outlives the view unless
        // dispose removes it.
        Application.getInstance().getSelectedControl().addListener( selectionChangeListener );
    }

    /**
     * Derived from the document model on each call; createActions uses hasSideTransport() from it
     * to choose between the two widget trees.
     */
    public LayoutInfo getLayoutInfo()
    {
        return DocumentLayouts.getLayoutInfo( documentModel );
    }

    /**
     * Registers the superclass entries first (toggles, undo/redo, track and scene creation,
     * export), then transport, layout, sub-panel, panel, tool, clipboard and launcher actions,
     * then the Command objects kept in fields for the getters, and finally builds and installs the
     * root widget tree. Several definitions are registered twice, once as a Command and once as an
     * Action with its runnable.
     */
    @Override
    public void createActions()
    {
        super.createActions();
        // The engine activation handler receives this view, as do most handlers below.
        register( Action.create( ActivateEngineAction, new ActivateEngineHandler( this
        ) ) );
        // Preferences open on the window that holds this view.
        register( Action.create( ShowPreferencesAction, (Runnable) () -> getWindow().showPreferences() ) );
        register( toggleBrowserEntry );
        register( collectAndSaveEntry );
        register( toggleDetailEditorEntry );
        register( toggleStudioIoEntry );
        register( undoEntry );
        register( redoEntry );
        register( createInstrumentTrackEntry );
        register( createAudioTrackEntry );
        register( createEffectTrackEntry );
        register( createGroupTrackEntry );
        register( createSceneEntry );
        register( exportAudioEntry );
        register( exportMidiEntry );

        // Kept in a field so getSceneCreateAction can hand it out; its enabled state comes from
        // playingLauncherListener.
        sceneCreateAction = Action.create( CreateSceneFromPlayingLauncherAction, new CreateSceneFromPlayingClipsHandler(
                DocumentView.this ) );

        register( sceneCreateAction );
        // enabled from the start only while launcher clips play, as the listener keeps it
        playingLauncherListener.eventOccurred( null );

        register( Action.create( PlayTransportAction, playTransportHandler() ) );

        register( Action.create( ContinuePlayTransportAction, new ContinuePlayTransportHandler(
                this ) ) );

        register( Action.create( PlayTransportFromStartAction, new PlayTransportFromStartHandler(
                this ) ) );

        register( Action.create( TapTempoAction, new TapTempoHandler( this
        ) ) );

        register( Action.create( StopTransportAction, new StopTransportHandler( this ) ) );

        register( playOrStopTransportEntry );
        register( Action.create( PlayOrPauseTransportAction, new PlayOrPauseTransportHandler( this
        ) ) );

        register( Action.create( ContinuePlaybackOrStopAction,
                new ContinuePlaybackOrStopHandler( this ) ) );

        register( Action.create( PlayFromStartOrStopAction,
                new PlayFromStartOrStopHandler( this ) ) );

        register(
                Action.create( ToggleArrangerLoopAction, new ToggleArrangerLoopHandler( this ) )
        );

        register( Action.create( TogglePunchInAction, new TogglePunchInHandler( this
        ) ) );

        register(
                Action.create( TogglePunchOutAction, new TogglePunchOutHandler( this ) ) );

        register( Action.create( TogglePlayheadFollowAction, new TogglePlayheadFollowHandler(
                this ) ) );

        register( Action.create( ToggleAutomationFollowAction, new ToggleAutomationFollowHandler(
                this ) ) );

        register( Action.create( ToggleMetronomeAction, new ToggleMetronomeHandler( this
        ) ) );

        register( Action.create( ToggleGrooveAction, new ToggleGrooveHandler( this ) ) );

        register( Action.create( ToggleRecordAction, new ToggleRecordHandler( this ) ) );
        // The Command and the Action for timeline editing share one definition; the action runs
        // toggleTimelineEditing, which forwards to the transport.
        timelineEditingItem = Commands.create( ToggleTrackTimelineEditingAction );
        register( timelineEditingItem );
        register( Action.create( ToggleTrackTimelineEditingAction, (Runnable) this::toggleTimelineEditing ) );
        register( cueMarkerVisibilityEntry );

        // i runs from 1 to the layout count: getLayout takes the 0-based i - 1, while modeAction
        // and SwitchPanelLayoutHandler take the 1-based i. With six layouts, i = 5 and 6 get null
        // from modeAction and no button is registered for them.
        for ( int i = 1; i <= DocumentLayouts.getLayoutCount(); i++ )
        {
            PanelLayout layout = DocumentLayouts.getLayout( i - 1 );

            ActionDefinition action = modeAction( i );
            int layoutIndex = i;

            if ( action != null )
            {
                Action layoutButton = Action.create(
                        action, new SwitchPanelLayoutHandler( this, layoutIndex ) );
                // The button label is the layout name after TextUtil.capitalize, followed by "
                // Panel Layout".
                layoutButton.setLabel( TextUtil.capitalize( layout.getName() ) + " Panel Layout" );

                register( layoutButton );
            }
        }

        register( selectNextModeEntry );
        register( selectPreviousModeEntry );
        register( Action.create( ToggleMaximizedEditingModeAction, new ToggleMaximizedEditingHandler( this ) ) );

        // Sub-panel actions exist only when some layout of the panel set holds a SubPanelSet;
        // numbered actions cover at most four sub panels, while next/previous cover all of them.
        SubPanelSet subPanelSet = getSubPanelSet();
        if ( subPanelSet != null )
        {
            for ( int i = 1; i <= subPanelSet.getCount(); i++ )
            {
                ActionDefinition action = subPanelAction( i );

                if ( action != null )
                {
                    register( Action.create( action, new SelectSubPanelHandler( this, i ) ) );
                }
            }

            // Registered only inside the null check, so without a SubPanelSet there are no
            // next/previous sub-panel actions.
            register( Action.create( SelectNextSubPanelAction, selectNextSubPanelHandler() ) );
            register( Action.create( SelectPreviousSubPanelAction, selectPreviousSubPanelHandler() ) );
        }

        // Track navigation is registered whether or not sub panels exist.
        register(
                Action.create( SelectNextTrackAction, selectNextTrackHandler() ) );

        register( Action.create( SelectPreviousTrackAction, selectPreviousTrackHandler() ) );

        register(
                Action.create( FocusTrackHeaderAreaAction, focusTrackHeaderAreaHandler() ) );
        // Panel toggles and focus-or-toggle actions follow, one handler per definition.
        register( Action.create( ToggleClipLauncherAction, new ToggleClipLauncherHandler(
                this ) ) );

        register(
                Action.create( FocusOrToggleClipLauncherAction, new FocusOrToggleClipLauncherHandler( this
                ) ) );

        register( Action.create( ToggleBrowserPanelAction, new ToggleBrowserPanelHandler( this
        ) ) );

        register( Action.create( ToggleDevicePanelAction, new ToggleDevicePanelHandler( this
        ) ) );

        register( Action.create( ToggleInspectorAction, new ToggleInspectorHandler( this
        ) ) );

        register( Action.create( ToggleStudioIoAction, new ToggleStudioIoHandler( this
        ) ) );

        register( Action.create( ToggleSongPanelAction, new ToggleSongPanelHandler( this
        ) ) );

        register( Action.create( ToggleMappingsBrowserPanelAction, new ToggleMappingsBrowserHandler(
                this ) ) );

        register( Action.create( ToggleArrangerPanelAction, new ToggleArrangerHandler( this
        ) ) );

        register( Action.create( ToggleDetailEditorAction, new ToggleDetailEditorHandler(
                this ) ) );

        register( Action.create( ToggleAutomationEditorAction, new ToggleAutomationEditorHandler(
                this ) ) );

        register( Action.create( ToggleMixerAction, new ToggleMixerHandler( this
        ) ) );

        register( Action.create( FocusOrToggleOnscreenKeyboardPanelAction, new FocusOrToggleOnscreenKeyboardHandler(
                this ) ) );

        register( Action.create( FocusOrToggleTouchControlsPanelAction, new FocusOrToggleTouchControlsHandler(
                this ) ) );

        register( Action.create( FocusOrToggleBrowserPanelAction, new FocusOrToggleBrowserHandler(
                this ) ) );

        register( Action.create( FocusOrToggleDevicePanelAction, new FocusOrToggleDevicePanelHandler(
                this ) ) );

        register( Action.create( FocusOrToggleInspectorAction, new FocusOrToggleInspectorHandler(
                this ) ) );

        register( Action.create( FocusOrToggleStudioIoAction, new FocusOrToggleStudioIoHandler(
                this ) ) );

        register( Action.create( FocusOrToggleSongPanelAction, new FocusOrToggleSongPanelHandler(
                this ) ) );

        register( Action.create( FocusOrToggleArrangerAction, new FocusOrToggleArrangerHandler(
                this ) ) );

        register( Action.create( FocusOrToggleDetailEditorAction, new FocusOrToggleDetailEditorHandler(
                this ) ) );

        register( Action.create( FocusOrToggleAutomationEditorAction, new FocusOrToggleAutomationEditorHandler(
                this ) ) );

        register( Action.create( FocusOrToggleMixerAction, new FocusOrToggleMixerHandler(
                this ) ) );

        // Tool actions are created first and registered together afterwards.
        Action selectPointerItem = Action.create( SelectPointerToolAction, new SelectPointerToolHandler( this
        ) );

        Action selectTimeSelectionItem = Action.create( SelectTimeSelectionToolAction, new SelectTimeSelectionToolHandler(
                this ) );

        Action selectPenItem = Action.create( SelectPenToolAction, new SelectPenToolHandler( this
        ) );

        Action selectEraserItem = Action.create( SelectEraserToolAction,
                new SelectEraserToolHandler( this )
        );

        Action selectKnifeItem = Action.create( SelectKnifeToolAction,
                new SelectKnifeToolHandler( this )
        );

        register( selectPointerItem );
        register( selectTimeSelectionItem );
        register( selectPenItem );
        register( selectEraserItem );
        register( selectKnifeItem );

        // Each clipboard definition gets a Command and an Action; cut, copy, split, join,
        // duplicate and delete call arrangerSelection directly, while paste goes through
        // InsertAction.run with "paste".
        register( Commands.create( CommonActions.CUT ) );
        register( Commands.create( CommonActions.COPY ) );
        register( Commands.create( CommonActions.PASTE ) );
        register( Action.create( CommonActions.CUT, (Runnable) arrangerSelection::cut ) );
        register( Action.create( CommonActions.COPY, (Runnable) arrangerSelection::copy ) );
        register( Action.create( CommonActions.PASTE, (Runnable) () -> InsertAction.run( arrangerSelection, "paste" ) ) );
        register( Action.create( SplitAction, (Runnable) arrangerSelection::split ) );
        register( Action.create( JoinAction, (Runnable) arrangerSelection::join ) );
        register( Action.create( CommonActions.DUPLICATE, (Runnable) arrangerSelection::duplicate ) );
        register( Action.create( CommonActions.DELETE, (Runnable) arrangerSelection::delete ) );

        // These Command fields are what the public getters return, so they are null until this
        // part of createActions has run.
        tapTempoButton = Commands.create( CommonActions.TAP_TEMPO );
        register( tapTempoButton );
        stopTransportButton = Commands.create( CommonActions.STOP_TRANSPORT );
        register( stopTransportButton );
        splitButton = Commands.create( SplitAction );
        register( splitButton );
        playFromStartButton = Commands.create( TransportCommands.PLAY_FROM_START );
        register( playFromStartButton );
        playButton = Commands.create( TransportCommands.PLAY );
        register( playButton );
        continueButton = Commands.create( TransportCommands.CONTINUE );
        register( continueButton );

        activateEngineButton = Commands.create( DocumentCommands.ACTIVATE_ENGINE );
        register( activateEngineButton );
        createAudioTrackButton = Commands.create( DocumentCommands.CREATE_AUDIO_TRACK );
        register( createAudioTrackButton );
        collectAndSaveButton = Commands.create( DocumentCommands.COLLECT_AND_SAVE );
        register( collectAndSaveButton );
        createInstrumentTrackButton = Commands.create( DocumentCommands.CREATE_INSTRUMENT_TRACK );
        register( createInstrumentTrackButton );
        toggleClipLauncherButton = Commands.create( DocumentCommands.TOGGLE_CLIP_LAUNCHER );
        register( toggleClipLauncherButton );
        focusTrackHeaderAreaButton = Commands.create( DocumentCommands.FOCUS_TRACK_HEADER_AREA );
        register( focusTrackHeaderAreaButton );
        createGroupTrackButton = Commands.create( DocumentCommands.CREATE_GROUP_TRACK );
        register( createGroupTrackButton );
        createEffectTrackButton = Commands.create( DocumentCommands.CREATE_EFFECT_TRACK );
        register( createEffectTrackButton );

        tapTempoItem = Commands.create( TransportCommands.TAP_TEMPO );
        register( tapTempoItem );
        stopTransportItem = Commands.create( TransportCommands.STOP );
        register( stopTransportItem );
        clipLauncherItem = Commands.create( ViewCommands.CLIP_LAUNCHER );
        register( clipLauncherItem );
        panelItem = Commands.create( ViewCommands.PANEL );
        register( panelItem );
        arrangerItem = Commands.create( ViewCommands.ARRANGER );
        register( arrangerItem );
        focusOrToggleClipLauncherButton = Commands.create( DocumentCommands.FOCUS_OR_TOGGLE_CLIP_LAUNCHER );
        register( focusOrToggleClipLauncherButton );

        // DocumentCommands.CREATE_SCENE is turned into a Command twice, and each result is stored
        // in its own field.
        createSceneButton = Commands.create( DocumentCommands.CREATE_SCENE );
        register( createSceneButton );

        createSceneFallbackButton = Commands.create( DocumentCommands.CREATE_SCENE );
        register( createSceneFallbackButton );

        instrumentItem = Commands.create( DocumentToggleCommands.INSTRUMENT );
        register( instrumentItem );

        browserItem = Commands.create( DocumentToggleCommands.BROWSER );
        register( browserItem );

        // Loop, punch, playhead follow and automation follow use ToggleCommands.create; the other
        // document toggles use Commands.create.
        loopItem = ToggleCommands.create( DocumentToggleCommands.LOOP );
        register( loopItem );

        punchItem = ToggleCommands.create( DocumentToggleCommands.PUNCH );
        register( punchItem );

        playheadFollowItem = ToggleCommands.create( DocumentToggleCommands.PLAYHEAD_FOLLOW );
        register( playheadFollowItem );

        automationFollowItem = ToggleCommands.create( DocumentToggleCommands.AUTOMATION_FOLLOW );
        register( automationFollowItem );

        metronomeItem = Commands.create( DocumentToggleCommands.METRONOME );
        register( metronomeItem );

        grooveItem = Commands.create( DocumentToggleCommands.GROOVE );
        register( grooveItem );

        // The Command built from LoopSelectionAction is stored in exportAudioItem and returned by
        // getExportAudioItem; the matching Action runs arrangerSelection.loopSelection.
        exportAudioItem = Commands.create( LoopSelectionAction );
        register( exportAudioItem );
        register( Action.create( LoopSelectionAction, (Runnable) arrangerSelection::loopSelection ) );

        transposeUpItem = Commands.create( TransposeSemitoneUpAction );
        register( transposeUpItem );
        transposeDownItem = Commands.create( TransposeSemitoneDownAction );
        register( transposeDownItem );
        octaveUpItem = Commands.create( TransposeOctaveUpAction );
        register( octaveUpItem );
        octaveDownItem = Commands.create( TransposeOctaveDownAction );
        register( octaveDownItem );
        // Semitone steps go to the note input settings, while octave steps go to the document
        // itself.
        register( Action.create( TransposeSemitoneUpAction, (Runnable) this::semitoneUp ) );
        register( Action.create( TransposeSemitoneDownAction, (Runnable) this::semitoneDown ) );
        register( Action.create( TransposeOctaveUpAction, (Runnable) this::octaveUp ) );
        register( Action.create( TransposeOctaveDownAction, (Runnable) this::octaveDown ) );

        register( Action.create( ShowEffectTracksAction, new ShowEffectTracksHandler(
                this ) ) );
        register( Action.create( ShowTrackInputsOutputsAction, (Runnable) this::showTrackIO ) );
        register( Action.create( ShowSendsAction, (Runnable) this::showSends ) );

        // Indexed actions register one handler with the view for every index of the definition.
        SelectTrackAction.register( this, new SelectTrackHandler(
                        DocumentView.this )
        );

        LaunchSceneAction.register( this, new LaunchSceneHandler(
                        DocumentView.this )
        );

        LaunchSlotAction.register( this, new LaunchSlotHandler( DocumentView.this ) );

        LaunchArrangerCueMarkerAction.register( this, new LaunchArrangerCueMarkerHandler(
                        DocumentView.this )
        );

        register( Action.create( LaunchNextSceneAction,
                new LaunchNextSceneHandler( this ) ) );

        register(
                Action.create( LaunchPrevSceneAction,
                        new LaunchPrevSceneHandler( this ) ) );

        register( Action.create( LaunchNextSlotAction,
                new LaunchNextSlotHandler( this ) ) );

        register(
                Action.create( LaunchPrevSlotAction,
                        new LaunchPrevSlotHandler( this ) ) );

        register( Action.create( ToggleTrackMuteAction,
                new ToggleTrackMuteHandler( this ) ) );

        register(
                Action.create( ToggleTrackSoloAction,
                        new ToggleTrackSoloHandler( this ) ) );

        register( Action.create( ToggleTrackArmAction,
                new ToggleTrackArmHandler( this ) ) );

        // Builds the content column: the input controller's widget first, then a focusable panel
        // holding the main layout content, with 3 spacing and 3 padding. The view mode of the
        // document UI state is bound before the content is created.
        StackPanel root = StackPanel.column();
        DocumentUiState app = getWindow().getDocument().getUiState();
        bind( viewModeTarget(), app.getViewMode() );
        // This focusable panel wraps the layout content and becomes the default focus at the end
        // of createActions.
        FocusablePanel noteMenu = FocusablePanel.create();
        noteMenu.setContent( (UiElement) DocumentLayouts.createMainContent( this ) );

        // Needs the context stored by initialize.
        inputController = InputController.create( this, context );

        root.add( WidgetAdapter.wrap( inputController, false ) );

        root.setSpacing( 3 );
        root.setPadding( 3L );

        final Container content;
        // With a side transport, the column sits to the right of the transport bar, and the
        // arranger header is overlaid centred horizontally at the bottom (alignments 0.5 and 1.0).
        // Otherwise the bottom bar is appended under the content.
        if ( getLayoutInfo().hasSideTransport() )
        {
            root.add( noteMenu );

            StackPanel horz = StackPanel.withSpacing( 5 );
            horz.add( createTransportBar() );
            horz.add( root );

            Widget mixerPanel = createArrangerHeader();
            mixerPanel.setHorizontalAlignment( 0.5f );
            mixerPanel.setVerticalAlignment( 1.0f );

            OverlayPanel splitPanel = OverlayPanel.create();
            splitPanel.add( horz );
            splitPanel.add( mixerPanel );

            content = splitPanel;
        }
        else
        {
            root.add( noteMenu );
            root.add( createBottomBar() );
            root.setPadding( 3L );
            content = root;
        }

        // The root layout's scale follows the application's UI scale through a binding, so
        // changing that preference rescales the whole view.
        RootLayout layoutSet = RootLayout.create( content, getWindow() );

        bind( layoutSet.scaleProperty(), Application.getInstance().getUiScale() );
        setRootContent( (UiElement) layoutSet );
        setDefaultFocus( (UiElement) noteMenu );
    }

    /**
     * Undoes the registrations made in initialize() and by the window: the view is unregistered,
     * the three listeners are removed, and super.dispose() runs last. The playing-launcher
     * listener is handled separately, in detachDocument.
     */
    @Override
    public void dispose()
    {
        documentWindow.unregisterView( this );
        DocumentUiState app = getDocumentApp();
        app.getChangeListeners().removeListener( arrangerListener );
        app.getCueMarkerVisibility().removeListener( this.trackListener );
        Application.getInstance().getSelectedControl().removeListener( this.selectionChangeListener );
        super.dispose();
    }

    /**
     * Once attached, this view offers HostService through the factory created at field
     * initialization.
     */
    @Override
    protected void onAttach(
            ViewHost manager )
    {
        super.onAttach( manager );
        ViewServices.register( this, HostService.class, hostServiceFactory );
    }

    /**
     * The playing-launcher listener follows the attached document, so it is added here rather than
     * in initialize.
     */
    @Override
    protected void attachDocument(
            DocumentModel document )
    {
        super.attachDocument( document );
        document.getPlayingLauncherClips().addListener( this.playingLauncherListener );
    }

    @Override
    protected void detachDocument()
    {
        // Runs before super.detachDocument(), so getDocumentModel() is read and the listener
        // removed before the superclass detaches the document.
        getDocumentModel().getPlayingLauncherClips().removeListener( playingLauncherListener );
        super.detachDocument();
    }

    /**
     * Changes the document-wide selection mode. An unchanged mode does nothing. If the event being
     * dispatched is a drag, a SelectionModeRestoreTask built from that drag and the old mode is
     * queued on the document before the new mode is set. The assert rejects null only with
     * assertions enabled.
     */
    public void setSelectionMode(
            SelectionMode selectionMode )
    {
        assert selectionMode != null;
        DocumentUiState app = getWindow().getDocument().getUiState();
        SelectionMode oldSelectionMode = app.getSelectionMode();

        if ( selectionMode != oldSelectionMode )
        {
            InputEvent mouseSource = Ui.getEventLoop().getCurrentEvent();

            DocumentModel document = getDocumentModel();

            if ( mouseSource instanceof DragEvent )
            {
                final DragEvent dragEvent = (DragEvent) mouseSource;
                document.addPendingTask( new SelectionModeRestoreTask(
                        DocumentView.this,
                        dragEvent, oldSelectionMode ) );
            }

            app.setSelectionMode( selectionMode );
        }
    }

    /**
     * Collects every PanelView service reachable from this view.
     */
    @Override
    public List getFloatingItems()
    {
        return ViewServices.findAll( this, PanelView.class );
    }

    /**
     * Used only for the side-transport layout. It creates a fresh StatusBar into the shared
     * statusBar field and places it in cursorOverlay, next to a task indicator for the
     * application's task monitor, all padded by 6 with the header background and border.
     */
    protected Widget createArrangerHeader()
    {
        StackPanel arrangerHeader = StackPanel.withSpacing( 6 );
        arrangerHeader.setVerticalSizing( ExpandingSize.create() );
        arrangerHeader.setHorizontalSizing( ExpandingSize.create() );
        arrangerHeader.setStretchLast( false );

        // setStatusText does nothing until statusBar is set, so building this header (or the
        // bottom bar) is what enables status text.
        statusBar = StatusBar.create();
        cursorOverlay.setContent( (UiElement) statusBar );

        TaskMonitor editorUndo = Application.getInstance().getTaskMonitor();
        TaskIndicator editorUndoButton = TaskIndicator.create();
        editorUndoButton.setMonitor( editorUndo );

        arrangerHeader.add( editorUndoButton );
        arrangerHeader.add( cursorOverlay );


        Padding cursorGuide = Padding.wrap( arrangerHeader, 6 );
        cursorGuide.setBackground( (Paint) getPalette().getHeaderBackground() );
        cursorGuide.setBorder( getStyles().getPanelStyles().getHeaderBorder() );

        return cursorGuide;
    }

    /**
     * Builds the vertical side bar: an octave indicator bound to the note input octave between two
     * icon buttons, a layout switcher when there is more than one layout, and the vertical
     * toolbar. On top of this sit a zoom control pinned to the top at 35 high and an
     * abort-automation-override button at the bottom.
     */
    protected Widget createTransportBar()
    {
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();
        final NoteInputSettings settings = doc.getUiState().getNoteInputSettings();
        final ButtonStyles theme = getTheme().getButtonStyles();

        int gap = 5;
        int spacing = 5;

        StackPanel rootPanel = StackPanel.column();
        rootPanel.setChildAlignment( 0.5f );
        rootPanel.setSpacing( gap );
        rootPanel.setStretchLast( true );
        rootPanel.setVerticalAlignment( 0.5f );

        OctaveIndicator keyboardToggle = OctaveIndicator.create( doc );

        // The indicator's octave follows the note input settings' octave.
        bind( keyboardToggle.octaveProperty(), settings.getOctave() );

        Button octaveUp = Button.createIconButton();
        octaveUp.setIcon(
                "icons/onscreen_keyboard_octave_up.svg" );

        // The upper arrow triggers SelectPreviousTrackAction and the lower arrow
        // SelectNextTrackAction, through getActionTarget.
        octaveUp.setAction( (ActionTarget) getActionTarget(
                DocumentView.SelectPreviousTrackAction ) );

        octaveUp.setStyle( (ButtonStyle) theme.getStyle(
                "Large Icon button" ) );

        Button octaveDown = Button.createIconButton();
        octaveDown.setIcon(
                "icons/onscreen_keyboard_octave_down.svg" );

        octaveDown.setAction( (ActionTarget) getActionTarget(
                DocumentView.SelectNextTrackAction ) );

        octaveDown.setStyle( (ButtonStyle) theme.getStyle(
                "Large Icon button" ) );

        StackPanel row = StackPanel.column();
        row.setSpacing( gap );
        row.setChildAlignment( 0.5f );
        row.setHorizontalSizing( ExpandingSize.create() );
        StackPanel centerRow = StackPanel.withSpacing( spacing, new Widget[] {octaveUp, keyboardToggle, octaveDown}
        );
        centerRow.setChildAlignment( 0.5f );
        row.add( centerRow );
        row.setVerticalAlignment( 0.5f );

        // ClipContainer.wrap is given false and true for the arrow row, as it is for the toolbar
        // column further down.
        rootPanel.add( ClipContainer.wrap( row, false, true ) );

        DocumentLayouts.createLayoutButtons( this );
        // A single layout gets no switcher, because there would be nothing to switch to.
        if ( DocumentLayouts.getLayoutCount() > 1 )
        {
            Widget layoutButtons = DocumentLayouts.createLayoutSwitcher( DocumentView.this,
                    com.drarovan.base.geom.Orientation.VERTICAL );
            rootPanel.add( layoutButtons );
        }

        getDocumentApp().getCueMarkerVisibility();

        Widget undoBarH = DocumentLayouts.createToolBar(
                this, com.drarovan.base.geom.Orientation.VERTICAL );

        undoBarH.setHorizontalSizing( PreferredSize.create() );
        undoBarH.setVerticalSizing( ExpandingSize.create() );

        StackPanel undoBarVertGuide = StackPanel.column();
        undoBarVertGuide.setSpacing( gap );
        undoBarVertGuide.setChildAlignment( 0.5f );
        undoBarVertGuide.setHorizontalSizing( ExpandingSize.create() );
        undoBarVertGuide.add( undoBarH );
        undoBarVertGuide.setStretchLast( true );
        undoBarVertGuide.setVerticalAlignment( 0.5f );

        rootPanel.add( ClipContainer.wrap(
                undoBarVertGuide, false, true ) );

        OverlayPanel contentArea = OverlayPanel.create();

        contentArea.add( rootPanel );
        contentArea.setHorizontalSizing( ExpandingSize.create() );
        // The zoom control is anchored to the top of the overlay with a fixed height of 35, so it
        // sits over the upper part of the column.
        ZoomControl pinch = ZoomControl.create( context, this, true );

        pinch.setVerticalAlignment( 0.0f );
        pinch.setVerticalSizing( new FixedSize( 35L ) );

        contentArea.add( pinch );

        Button abortOverride = Button.createIconButton();
        abortOverride.setTooltip(
                Ui.translate( "Click to abort Automation Override" ) );

        abortOverride.setIcon( "icons/abort_automation_override.svg" );

        // The abort button is only visible while the document reports an active automation
        // override.
        bind( abortOverride.visibility(), doc.getAutomationOverrideActive() );

        com.drarovan.ramona.core.Operation overrideTrigger = doc.getSession().getAbortAutomationOverride();

        // The same session operation serves as both the click handler and the control binding of
        // the button.
        abortOverride.setClickHandler( overrideTrigger );
        ControlBindings.bind( abortOverride, overrideTrigger );
        abortOverride.setStyle( (ButtonStyle) getTheme().getButtonStyles().getStyle(
                "Large Icon button" ) );

        abortOverride.setVerticalAlignment( 1.0f );
        abortOverride.setIconColor( (Paint) getPalette().getWarningColor() );
        contentArea.add( abortOverride );

        return contentArea;
    }

    /**
     * Builds the 23-high bottom row. From left to right it holds the layout buttons, a separated
     * layout switcher when there are several layouts, the horizontal toolbar, a task indicator,
     * the status bar, the mouse-hint area, the quick-preferences group and the side panel. The row
     * is padded 3, 3, 0, 0.
     */
    protected Widget createBottomBar()
    {
        StackPanel rootPanel = StackPanel.row();
        rootPanel.setChildAlignment( 0.5f );
        rootPanel.setSpacing( 5 );
        rootPanel.setVerticalSizing( new FixedSize( 23L ) );

        Widget horzLayoutButtons = DocumentLayouts.createLayoutButtons( this );
        // createLayoutButtons may return null; the row then starts with the switcher group or the
        // toolbar.
        if (horzLayoutButtons != null){
            horzLayoutButtons.setHorizontalSizing( ExpandingSize.create() );
            rootPanel.add( horzLayoutButtons );
        }
        if ( DocumentLayouts.getLayoutCount() > 1 )
        {
            StackPanel horzLayoutButtonsWrapped = StackPanel.row();
            horzLayoutButtonsWrapped.setSpacing( 10 );
            rootPanel.add( horzLayoutButtonsWrapped );

            // The leading separator is only needed when layout buttons precede the switcher; the
            // trailing one is always added.
            if (horzLayoutButtons != null) {
                Separator spacer = Separator.create( 2L );
                spacer.setColor( spacer.getPalette().getSeparatorColor().resolve( spacer ) );
                horzLayoutButtonsWrapped.add( Padding.wrap( spacer, 0, 0, 1, 0 ) );
            }
            Widget verticalLayoutButtons = DocumentLayouts.createLayoutSwitcher(
                    this, com.drarovan.base.geom.Orientation.HORIZONTAL );

            verticalLayoutButtons.setHorizontalSizing( ExpandingSize.create() );
            horzLayoutButtonsWrapped.add( verticalLayoutButtons );

            Separator spacer = Separator.create( 2L );
            spacer.setColor( spacer.getPalette().getSeparatorColor().resolve( spacer ) );
            horzLayoutButtonsWrapped.add( Padding.wrap( spacer, 0, 0, 1, 0 ) );
        }

        Widget undoBarHorz = DocumentLayouts.createToolBar(
                this, com.drarovan.base.geom.Orientation.HORIZONTAL );

        undoBarHorz.setHorizontalSizing( ExpandingSize.create() );
        rootPanel.add( undoBarHorz );

        // Replaces whatever statusBar held; the cursorOverlay holder then shows this new bar.
        statusBar = StatusBar.create();
        cursorOverlay.setContent( (UiElement) statusBar );

        TaskMonitor editorUndo = Application.getInstance().getTaskMonitor();
        TaskIndicator editorUndoButton = TaskIndicator.create();
        editorUndoButton.setMonitor( editorUndo );
        rootPanel.add( editorUndoButton );
        rootPanel.add( cursorOverlay );

        // The hint panel starts hidden and is only shown by setMouseHintOwner; these fields stay
        // null in the side-transport layout, and that method checks for it.
        mouseHintPanel = StackPanel.row();
        mouseHintPanel.setVerticalAlignment( 0.5f );
        mouseHintPanel.setVisible( false );
        Icon dragIcon = Icon.create(
                "icons/middle_mouse.svg" );

        dragIcon.setColor( (Paint) getTheme().getIconColors().getHintColor() );
        mouseHintPanel.add( dragIcon );
        // The hint label starts empty and is later filled with translated hint text.
        mouseHintLabel = statusBar.createLabel( "" );
        mouseHintPanel.add( mouseHintLabel );
        rootPanel.add( mouseHintPanel );

        StackPanel quickPrefsPanel = StackPanel.row();
        quickPrefsPanel.setVerticalAlignment( 0.5f );
        quickPrefsPanel.setChildAlignment( 0.5f );
        quickPrefsPanel.setSpacing( 5 );
        rootPanel.add( quickPrefsPanel );

        // NegatedValue inverts the preference, so the quick settings show while
        // quickSettingsHidden is false.
        bind( quickPrefsPanel.visibility(), new NegatedValue( Application.getInstance().getPreferences().quickSettingsHidden()
        ) );

        ComputerKeyboard osc = Application.getInstance().getKeyboardInput().getComputerKeyboard();

        ToggleButton oscButton = ToggleButton.create();
        oscButton.setHorizontalSizing( ExpandingSize.create() );
        oscButton.setIcon(
                "icons/computer_keyboard_toggle.svg" );

        oscButton.setTooltip(
                "When selected the computer keyboard can be used to play notes" );

        oscButton.setStyle((ToggleButtonStyle) getTheme().getToggleButtonStyles().getStyle("Panel"));


        // The toggle and the computer keyboard's enabled property are bound together.
        bind( oscButton.selectedProperty(), osc.enabledProperty() );
        quickPrefsPanel.add( oscButton );

        Separator spacer2 = Separator.create( 2L );
        spacer2.setColor( spacer2.getPalette().getSeparatorColor().resolve( spacer2 ) );
        quickPrefsPanel.add( Padding.wrap( spacer2, 0, 0, 1, 0 ) );

        // The side panel comes last in the row and takes expanding width.
        Widget sidePanel = DocumentLayouts.createSidePanel( this );
        sidePanel.setHorizontalSizing( ExpandingSize.create() );
        rootPanel.add( sidePanel );

        return Padding.wrap(  rootPanel, 3, 3, 0, 0 );
    }

    /**
     * Builds the floating bar shown while a mapping is being learned: a busy indicator, the
     * instruction text and a "Stop Mapping" button wired to StopMappingHandler. The parent must be
     * non-null and already attached; both are only checked as asserts.
     */
    protected UiElement createMappingOverlay(
            Widget overlayParent )
    {
        assert overlayParent != null;
        assert overlayParent.isAttached();


        StackPanel bar = StackPanel.withSpacing( 3 );
        bar.setChildAlignment( 0.5f );
        bar.add( BusyIndicator.create() );
        TextLabel txt = TextLabel.create(
                "Press key or use controller to assign a mapping." );
        txt.setTextAlignment( TextAlignment.RIGHT );
        bar.add( txt );
        Button cancel = Button.createTextButton( "Stop Mapping" );
        bar.add( cancel );
        cancel.setHorizontalSizing( ExpandingSize.create() );
        cancel.setStyle((ButtonStyle)(getTheme().getButtonStyles().getDefaultStyle()));
        cancel.setClickHandler( new StopMappingHandler(this) );
        // The bar is sized to its content and then marked floating.
        bar.fitToContent();
        bar.setFloating( true );

        return bar;
    }

    /**
     * Settings of this view's panel set, taken from the window's view settings; sub-panel
     * selection, item visibility and enabled settings are all read and written through it.
     */
    public com.drarovan.flt.document_view_settings.PanelSetSettings getSettings()
    {
        return getWindow().getViewSettings().getSettings( getPanelSet() );
    }


    /**
     * The overrides below supply the actions that the superclass keeps in its entries; those given
     * doc.getEngine().activeCondition() as a third argument are tied to the engine being active.
     */
    @Override
    protected Action createBrowserToggle()
    {
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();

        return Action.create( CommonActions.TOGGLE_BROWSER,
                toggleBrowserHandler(), doc.getEngine().activeCondition() );
    }

    /**
     * Despite the override's name, this returns the CollectAndSaveAction with
     * collectAndSaveHandler(), under the engine-active condition.
     */
    @Override
    protected Action createArrangerToggle()
    {
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();

        return Action.create(
                CollectAndSaveAction, collectAndSaveHandler(), doc.getEngine().activeCondition() );
    }

    @Override
    protected Action createDetailEditorToggle()
    {
        final com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();
        return Action.create( CommonActions.TOGGLE_DETAIL_EDITOR,
                toggleDetailEditorHandler(), doc.getEngine().activeCondition() );
    }

    @Override
    protected Action createStudioIoToggle()
    {
        return Action.create( CommonActions.TOGGLE_STUDIO_IO, toggleStudioIoHandler(),
                getDocument().getEngine().activeCondition() );
    }

    /**
     * The label is an expression over the "document" variable defined in initialize; for an
     * operation named "Delete" it reads "Undo Delete". Enablement follows undoAvailable().
     */
    @Override
    protected Action createUndoButton()
    {
        Action out = Action.create( CommonActions.UNDO,
                undoHandler() );
        bind( out.labelProperty(), "\"Undo \" + document.undo_operation_name" );
        bind( out.enabledProperty(), documentWindow.getDocument().undoAvailable() );
        return out;
    }

    /**
     * Mirrors the undo button, using redo_operation_name and redoAvailable().
     */
    @Override
    protected Action createRedoButton()
    {

        Action redoButton = Action.create( CommonActions.REDO,
                redoHandler() );
        bind( redoButton.labelProperty(), "\"Redo \" + document.redo_operation_name" );

        bind( redoButton.enabledProperty(), documentWindow.getDocument().redoAvailable() );
        return redoButton;
    }

    /**
     * Each of these overrides returns an action for a document command with no extra condition:
     * instrument, audio, effect and group track creation, scene creation, and play-or-stop.
     */
    @Override
    protected Action createTouchControlsToggle()
    {
        return Action.create( CreateInstrumentTrackAction, createInstrumentTrackHandler() );
    }


    @Override
    protected Action createArrangerFocus()
    {
        return Action.create( CreateAudioTrackAction,
                createAudioTrackHandler() );
    }

    @Override
    protected Action createStudioIoFocus()
    {
        return Action.create( CreateEffectTrackAction,
                createEffectTrackHandler() );
    }

    @Override
    protected Action createSongPanelFocus()
    {
        return Action.create( CreateGroupTrackAction,
                createGroupTrackHandler() );
    }

    @Override
    protected Action createAutomationFocus()
    {
        return Action.create( CreateSceneAction,
                createSceneHandler() );
    }

    @Override
    protected Action createMixerFocus()
    {
        return Action.create( PlayOrStopTransportAction,
                playOrStopTransportHandler() );
    }


    /**
     * Export audio is tied to the document's own export condition, and MIDI export to the engine
     * being active.
     */
    @Override
    protected Action createMaximizedToggle()
    {
        return Action.create( ExportAudioAction, exportAudioHandler(),
                getWindow().getDocument().getExportCondition() );
    }

    @Override
    protected Action createMode1Toggle()
    {
        return Action.create( ExportMidiAction,
                exportMidiHandler(), getWindow().getDocument().getEngine().activeCondition() );
    }

    /**
     * Mode stepping and cue-marker visibility actions, with no extra condition.
     */
    @Override
    protected Action createMode2Toggle()
    {
        return Action.create( SelectNextModeAction, selectNextModeHandler() );
    }

    @Override
    protected Action createMode3Toggle()
    {
        return Action.create( SelectPreviousModeAction, selectPreviousModeHandler() );
    }

    @Override
    protected Action createMode4Toggle()
    {
        return Action.create( ToggleArrangerCueMarkerVisibilityAction,
                toggleCueMarkerVisibilityHandler() );
    }

    /**
     * Navigation is delegated to the application with this view and its window.
     */
    public void navigateForward()
    {
        Application.getInstance().navigateForward( getWindow(), false, false, this, null );
    }

    public void navigateBack()
    {
        Application.getInstance().navigateBack( getWindow(), false, false, this, null );
    }

    public void openProjectDialog()
    {
        OpenProjectDialog.create( getWindow() ).show( DocumentView.this );
    }


    /**
     * A document with missing files gets only a notification under the key
     * "save_as_template.missing_files"; the template dialog opens only when no files are missing.
     */
    public void saveAsTemplate()
    {
        if ( getDocument().getFileStatus().hasMissingFiles() )
        {
            Notifications.showMessage( this, "save_as_template.missing_files" );
        }
        else
        {
            SaveAsTemplateDialog.create( getWindow() ).show( DocumentView.this );
        }
    }

    /**
     * Undo and redo here go straight to the document; undoCommand and redoCommand go through the
     * window's undo buffer instead.
     */
    public void undo()
    {
        getWindow().getDocument().undo();
    }

    public void redo()
    {
        getWindow().getDocument().redo();
    }


    /**
     * Returns the document UI state's track inserter, which insertTrack uses.
     */
    public com.drarovan.flt.document.core.iface.TrackInserter getPlayState()
    {
        return getWindow().getDocument().getUiState().getTrackInserter();
    }


    public void selectInstrumentInput()
    {
        setInputMode( TrackType.INSTRUMENT );
    }

    /**
     * Both input selectors go through this to set the track type in the note input settings.
     */
    private void setInputMode(
            TrackType mode )
    {
        getDocumentApp().getNoteInputSettings().setTrackType( mode );
    }

    public void selectAudioInput()
    {
        setInputMode( TrackType.AUDIO );
    }

    public void semitoneUp()
    {
        getDocumentApp().getNoteInputSettings().transposeUp();
    }

    public void semitoneDown()
    {
        getDocumentApp().getNoteInputSettings().transposeDown();
    }

    /**
     * Inserts after the selected track, or at the end when nothing is selected. With the track at
     * index 2 selected, the new track goes to 3; with no selection and 5 tracks in the bank, it
     * goes to 5.
     */
    public void insertTrack()
    {
        com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();
        TrackSelection tracks = doc.getUiState().getTrackSelection();
        Track selTrack = tracks.getSelectedTrack();
        int insertIndex = selTrack != null
                ? selTrack.getIndex() + 1
                : doc.getSession().getTrackBank().getSize();

        getPlayState().insertTrack(
                insertIndex, tracks );
    }

    public void octaveDown()
    {
        getWindow().getDocument().octaveDown();
    }

    public void octaveUp()
    {
        getWindow().getDocument().octaveUp();
    }

    /** The view's document as its panels hold it (TransportPanel); made on first use. */
    public DocumentSession getSession()
    {
        if ( session == null )
        {
            session = new DocumentSession( this );
        }
        return session;
    }

    /**
     * Returns the split Command made in createActions, so the result is null before that has run.
     */
    public NamedAction getSplitAction()
    {
        return getSplitButton();
    }

    /**
     * Resolves the current target of JoinAction rather than a stored field.
     */
    public NamedAction getJoinAction()
    {
        return getActionTarget( JoinAction );
    }

    /** The command of the panel menu (ViewCommands.PANEL): if it is enabled when the transport panel is built, the panel shows the edit buttons. */
    public Command getPanelMenu()
    {
        return panelItem;
    }

    /** What the arranger selects (time, a clip) and the clip kept to paste. */
    public ArrangerSelection getArrangerSelection()
    {
        return arrangerSelection;
    }

    /**
     * The show methods forward to the document's transport.
     */
    public void showTrackIO()
    {
        getWindow().getDocument().getTransport().showTrackIO();
    }

    public void showSends()
    {
        getWindow().getDocument().getTransport().showSends();
    }

    public void showCrossfades()
    {
        getWindow().getDocument().getTransport().showCrossfades();
    }

    /**
     * Flips through the recording setter, so the toggle is recorded like any other set.
     */
    public void showEffectTracks()
    {
        setEffectTracksShown( !effectTracksShown );
    }

    // Whether the effect tracks are shown, the view's "are_effect_tracks_shown" property: a set
    // is recorded, so it can be undone, and a change is told to the listeners.

    private static final ValueAccess EFFECT_TRACKS_SHOWN = access( DocumentView::areEffectTracksShown,
            DocumentView::changeEffectTracksShown );
    /**
     * Package-visible backing value. changeEffectTracksShown writes it without recording, while
     * setEffectTracksShown records first.
     */
    boolean effectTracksShown;
    private final ListenerList effectTracksShownListeners = new ListenerList();

    public boolean areEffectTracksShown()
    {
        return effectTracksShown;
    }

    /**
     * Records the old and new value under EFFECT_TRACKS_SHOWN before applying them, so the change
     * can be undone. An unchanged value records nothing.
     */
    public void setEffectTracksShown( boolean shown )
    {
        if( shown != effectTracksShown )
        {
            recordChange( EFFECT_TRACKS_SHOWN, this, effectTracksShown, shown );
            changeEffectTracksShown( shown );
        }
    }

    /**
     * Applies the value without recording; this is the setter side of EFFECT_TRACKS_SHOWN.
     * Listeners are notified only on a real change, with the new and old values.
     */
    public void changeEffectTracksShown( boolean shown )
    {
        boolean old = effectTracksShown;
        effectTracksShown = shown;
        if( old != shown )
        {
            effectTracksShownListeners.fireValueChanged( getEffectTracksShownValue(), shown, old );
        }
    }

    /**
     * Each call returns a new reference object over this view and the EFFECT_TRACKS_SHOWN access.
     */
    public com.drarovan.ramona.core.BooleanValueReference getEffectTracksShownValue()
    {
        return new com.drarovan.ramona.core.BooleanValueReference( this, EFFECT_TRACKS_SHOWN );
    }

    public void addEffectTracksShownListener( EventListener listener )
    {
        effectTracksShownListeners.addListener( listener );
    }

    public void removeEffectTracksShownListener( EventListener listener )
    {
        effectTracksShownListeners.removeListener( listener );
    }

    /**
     * These toggles and selections are forwarded to the document's transport.
     */
    public void toggleTimelineEditing()
    {
        getWindow().getDocument().getTransport().toggleTimelineEditing();
    }

    public void toggleCueMarkers()
    {
        getWindow().getDocument().getTransport().toggleCueMarkers();
    }

    public void toggleRecord()
    {
        getWindow().getDocument().getTransport().toggleRecord();
    }

    public void selectTrack()
    {
        getWindow().getDocument().getTransport().selectTrack();
    }

    public void launchScene()
    {
        getWindow().getDocument().getTransport().launchScene();
    }

    /**
     * Opens the document properties dialog for the window's document, shown over this view.
     */
    public void launchSlot()
    {
        DocumentPropertiesDialog.create( getWindow().getDocument() ).show( this );
    }

    /**
     * Asks the application to open a document window for this view's window.
     */
    public void launchArrangerCueMarker()
    {
        Application.getInstance().openDocumentWindow( getWindow(), this, null );
    }

    /**
     * Adds the document modules' expression functions as imports and defines "transport" before
     * the superclass adds its own definitions. The document must be non-null, which is checked by
     * assert only.
     */
    @Override
    protected void populateExpressionScope(
            com.drarovan.ramona.expression.eval.EvaluationScope scope )
    {
        com.drarovan.flt.document.core.iface.ProjectDocument doc = getWindow().getDocument();
        assert doc != null;
        scope.getImports().
                addAll( doc.getModules().getExpressionFunctions() );

        scope.define( "transport", doc.getTransport() );

        super.populateExpressionScope( scope );
    }

    /**
     * Takes the buffer's current undo command, executes it and commits; with no command available
     * nothing happens.
     */
    public void undoCommand()
    {
        UndoBuffer undoBuffer = getWindow().getUndoBuffer();
        com.drarovan.flt.document.core.iface.UndoCommand undoCommand = (com.drarovan.flt.document.core.iface.UndoCommand) undoBuffer
                .getUndoCommand();

        if ( undoCommand != null )
        {
            undoBuffer.execute( undoCommand );
            undoBuffer.commit();
        }
    }

    /**
     * Same sequence as undoCommand, using the buffer's redo command.
     */
    public void redoCommand()
    {
        UndoBuffer undoBuffer = getWindow().getUndoBuffer();
        com.drarovan.flt.document.core.iface.UndoCommand redoCommand = (com.drarovan.flt.document.core.iface.UndoCommand) undoBuffer
                .getRedoCommand();

        if ( redoCommand != null )
        {
            undoBuffer.execute( redoCommand );
            undoBuffer.commit();
        }
    }

    /**
     * Finds the tool panel in any layout, then acts only if its view is attached; the casts expect
     * the item to be a ToolPanel and its view a ToolPanelView.
     */
    public void selectEraser()
    {
        ToolPanel panel = (ToolPanel) findSelectableItem(
                ToolPanel.class );

        if ( panel != null )
        {
            ToolPanelView item = (ToolPanelView) getWindow().getView(
                    panel );

            if ( item.isAttached() )
            {
                item.getToolSelection().selectEraser();
            }
        }
    }

    /**
     * Same lookup as selectEraser, forwarding the pen state to the tool selection.
     */
    public void setPenEnabled(
            boolean enabled )
    {
        ToolPanel panel = (ToolPanel) findSelectableItem(
                ToolPanel.class );

        if ( panel != null )
        {
            ToolPanelView item = (ToolPanelView) getWindow().getView(
                    panel );

            if ( item.isAttached() )
            {
                item.getToolSelection().setPenEnabled( enabled );
            }
        }
    }

    /**
     * Hold state lives in the panel-set settings.
     */
    public void setHoldMode()
    {
        getSettings().setHoldMode();
    }

    public void toggleHold()
    {
        getSettings().toggleHold();
    }


    /**
     * Null when no layout of the panel set contains a SubPanelSet.
     */
    public SubPanelSet getSubPanelSet()
    {
        return (SubPanelSet) findSelectableItem( SubPanelSet.class );
    }

    /**
     * Steps the sub-panel selection forward with wrap-around. An empty selection picks the first
     * sub panel. Otherwise (index + 1) % count is used: with 3 sub panels and index 2 selected, it
     * wraps to index 0.
     */
    public void cycleNextSubPanel()
    {
        SubPanelSet subPanelSet = getSubPanelSet();

        if ( subPanelSet != null )
        {
            StringSetting selectedSubPanel = subPanelSet.getSelectionSetting(
                    getSettings() );

            String value = (String) selectedSubPanel.getValue();
            if ( value.isEmpty() )
            {
                selectedSubPanel.setValue( subPanelSet.getItem( 0 ).getId() );
            }
            else
            {
                int index = subPanelSet.indexOf( value );
                PanelItem subPanel = subPanelSet.getItem( (index + 1) %
                        subPanelSet.getCount() );

                selectedSubPanel.setValue( subPanel.getId() );
            }
        }
    }

    /**
     * Steps backward: an empty selection picks the first sub panel, index 0 wraps to count - 1 (2
     * with three sub panels), and any other index moves to index - 1.
     */
    public void cyclePreviousSubPanel()
    {
        SubPanelSet subPanelSet = getSubPanelSet();

        if ( subPanelSet != null )
        {
            StringSetting selectedSubPanel = subPanelSet.getSelectionSetting(
                    getSettings() );

            String value = (String) selectedSubPanel.getValue();
            if ( value.isEmpty() )
            {
                PanelItem subPanel = subPanelSet.getItem( 0 );

                selectedSubPanel.setValue( subPanel.getId() );
            }
            else
            {
                int index = subPanelSet.indexOf( value );
                PanelItem subPanel = subPanelSet.getItem( (index == 0) ?
                        (subPanelSet.getCount() - 1) : (index - 1) );

                selectedSubPanel.setValue( subPanel.getId() );
            }
        }
    }

    /**
     * Takes a 1-based number and selects item number - 1. A number above the count is ignored; for
     * example 4 with three sub panels changes nothing.
     */
    public void selectSubPanel(
            int index )
    {
        assert index >= 1;
        SubPanelSet subPanelSet = getSubPanelSet();

        if ( subPanelSet != null && index <= subPanelSet.getCount() )
        {
            PanelItem subPanel = subPanelSet
                    .getItem( index - 1 );
            subPanelSet.getSelectionSetting( getSettings() ).setValue(
                    subPanel.getId() );
        }
    }

    /**
     * These select a panel by type via selectItemOfType; toggleFloatingPanel targets
     * DetailEditorPanel and toggleMixerPanel targets DevicePanel.
     */
    public void toggleFloatingPanel()
    {
        selectItemOfType( DetailEditorPanel.class );
    }

    public void toggleAutomationEditor()
    {
        selectItemOfType( AutomationEditorPanel.class );
    }

    public void toggleMixerPanel()
    {
        selectItemOfType( DevicePanel.class );
    }

    /**
     * Looks for an item of the given type in the current layout index first, then in the other
     * layouts in ascending order, keeping the first match. With layout index 1 of 3, it tries 1,
     * then 0, then 2. The loop has no break, but the null check keeps the first match. Returns
     * null when no layout has such an item.
     */
    public PanelItem findSelectableItem(
            Class type )
    {
        com.drarovan.flt.document_view_settings.ViewSettings settings = getWindow().getViewSettings();

        PanelSet panelSet = getPanelSet();
        PanelLayout layout
                = settings.getSettings( panelSet )
                .getLayout();
        int layoutIndex = getLayoutIndex();
        PanelItem panelItem = panelSet.findItem( type, layout, layoutIndex
        );

        if ( panelItem == null )
        {
            // fall back to the first match in the other layouts of the panel set
            for ( int i = 0; i < panelSet.getLayoutCount(); ++i )
            {
                if ( i != layoutIndex )
                {
                    if ( panelItem == null )
                    {
                        panelItem = panelSet.findItem( type, layout, i );
                    }
                }
            }
        }
        return panelItem;
    }


    /**
     * No item of that type means no change.
     */
    public void selectItemOfType(
            Class clazzType )
    {
        PanelItem item = findSelectableItem( clazzType );

        if ( item != null )
        {
            selectItem( item );
        }
    }

    /**
     * Shows the item in the panel-set settings. If the item is a Panel whose view is attached,
     * focus then moves to the FocusablePanel inside that view; other items are only shown.
     */
    public void selectItem(
            PanelItem panelItem )
    {
        assert panelItem != null;

        panelItem.show(
                getSettings() );

        if ( panelItem instanceof Panel )
        {
            Panel panel = (Panel) panelItem;
            Widget panelContent = getWindow().getView(
                    panel );

            if ( panelContent.isAttached() )
            {
                Widget menuPanel = (Widget) ViewServices.find(
                        panelContent, FocusablePanel.class );

                if ( menuPanel != null )
                {
                    menuPanel.requestFocus();
                }
            }
        }
    }

    /**
     * Every panel setter except setArrangerEnabled goes through setItemEnabled with the panel's
     * type.
     */
    public void setBrowserEnabled(
            boolean enabled )
    {
        setItemEnabled( BrowserPanel.class, enabled );
    }

    public void setDevicePanelEnabled(
            boolean enabled )
    {
        setItemEnabled( DevicePanel.class, enabled );
    }

    /**
     * The arranger does not toggle visibility; it switches its editor's active state, and only
     * when its view is attached.
     */
    public void setArrangerEnabled(
            boolean enabled )
    {
        ArrangerPanel panel = (ArrangerPanel) findSelectableItem(
                ArrangerPanel.class );

        if ( panel != null )
        {
            ArrangerView arrangerItem = (ArrangerView) getWindow().getView(
                    panel );

            if ( arrangerItem.isAttached() )
            {
                arrangerItem.getEditor().setActive( enabled );
            }
        }
    }

    public void setDetailEditorEnabled(
            boolean enabled )
    {
        setItemEnabled( DetailEditorPanel.class, enabled );
    }

    public void setAutomationEditorEnabled(
            boolean enabled )
    {
        setItemEnabled( AutomationEditorPanel.class, enabled );
    }

    public void setMixerEnabled(
            boolean enabled )
    {
        setItemEnabled( MixerPanel.class, enabled );
    }

    public void setOnscreenKeyboardEnabled(
            boolean enabled )
    {
        setItemEnabled( OnscreenKeyboardPanel.class, enabled );
    }

    public void setTouchControlsEnabled(
            boolean enabled )
    {
        setItemEnabled( TouchControlsPanel.class, enabled );
    }

    public void setInspectorEnabled(
            boolean enabled )
    {
        setItemEnabled( InspectorPanel.class, enabled );
    }

    public void setStudioIoEnabled(
            boolean enabled )
    {
        setItemEnabled( StudioIoPanel.class, enabled );
    }

    public void setSongPanelEnabled(
            boolean enabled )
    {
        setItemEnabled( SongPanel.class, enabled );
    }

    public void setMappingsBrowserEnabled(
            boolean enabled )
    {
        setItemEnabled( MappingsBrowserPanel.class, enabled );
    }

    /**
     * Toggle-or-focus for a panel type. A visible panel that is not focused gets focus when
     * enabled is true; otherwise it is hidden. A hidden panel is shown and focused. With enabled
     * false, a visible panel is always hidden. With no enabled setting, sub-panel selection is
     * used, and a panel outside any SubPanelSet is only focused. When a focused panel is hidden,
     * focus moves to another attached panel of its group.
     */
    public void setItemEnabled(
            Class clazzType,
            boolean enabled )
    {
        Panel panel = (Panel) findSelectableItem( clazzType );
        if ( panel != null )
        {
            Widget panelContent = getWindow().getView( panel );

            FocusablePanel menuPanel = (FocusablePanel) ViewServices.find( panelContent, FocusablePanel.class );

            // Each panel view is expected to contain a FocusablePanel; the assert only checks this
            // with assertions enabled.
            assert menuPanel != null;

            // The focused widget is read from the DocumentView that contains the panel, not
            // necessarily from this instance.
            Widget root
                    = menuPanel.findAncestor( DocumentView.class
            ).getFocusedWidget();
            // Counts as focused only if the panel is attached and the focused widget is the panel
            // or one of its descendants.
            boolean inPanel = menuPanel.isAttached() &&
                    root != null && (root == menuPanel || root.isDescendantOf( menuPanel ));


            // enableAction marks that visibility changed; readdSelected marks that the panel was
            // just shown and must take focus.
            boolean readdSelected = false;
            boolean enableAction = false;

            com.drarovan.flt.document_view_settings.PanelSetSettings settings = getSettings();
            BooleanSetting enabledSetting = panel.getEnabledSetting( settings );

            if ( enabledSetting != null )
            {
                if ( enabledSetting.getBoolValue() )
                {
                    // currently enabled
                    if ( !inPanel && enabled )
                    {
                        // focus the panel
                        menuPanel.requestFocus();
                    }
                    else
                    {
                        // disable
                        enableAction = true;
                        enabledSetting.setValue( false );
                    }
                }
                else
                {
                    // not enabled, enable, force selection
                    enableAction = true;
                    readdSelected = true;
                    enabledSetting.setBoolValue( true );
                }
            }
            else
            {
                SubPanelSet subPanels = (SubPanelSet) panel
                        .findParent( SubPanelSet.class );

                if ( subPanels != null )
                {
                    StringSetting setting = subPanels.getSelectionSetting( settings );

                    // In a set that allows none, the empty string means no sub panel is selected,
                    // so a second request on the selected panel can clear it.
                    if ( subPanels.allowsNone() )
                    {
                        if ( ((String) setting.getValue()).equals( panel.getId() ) )
                        {
                            if ( !inPanel && enabled )
                            {
                                // focus the panel
                                menuPanel.requestFocus();
                            }
                            else
                            {
                                // disable
                                enableAction = true;
                                setting.setValue( "" );
                            }
                        }
                        else
                        {
                            enableAction = true;
                            readdSelected = true;
                            setting.setValue( panel.getId() );
                        }
                    }
                    else
                    {
                        // A set that does not allow none always selects the panel and focuses it;
                        // it can never be cleared from here.
                        enableAction = true;
                        readdSelected = true;
                        setting.setValue( panel.getId() );
                    }
                }
                else
                {
                    // A panel with neither an enabled setting nor a sub-panel parent can only be
                    // focused.
                    menuPanel.requestFocus();
                }
            }

            if ( enableAction )
            {
                if ( readdSelected )
                {
                    menuPanel.requestFocus();
                }
                else if ( inPanel )
                {
                    // the focused panel was closed: move the focus to another shown panel of the same group
                    for ( Panel otherPanel :
                            com.drarovan.ramona.core.CollectionFilter.filter(
                                    getPanelSet().getGroup(
                                            panel ).getItems(),
                                    Panel.class, null ) )
                    {
                        // Skips the panel being hidden; the first other panel of the group whose
                        // view is attached gets focus, and if none is attached the focus stays
                        // where it was.
                        if ( otherPanel != panel )
                        {
                            FocusablePanel panelmouseHandler = (FocusablePanel) ViewServices.find(
                                    getWindow().getView( otherPanel ),
                                    FocusablePanel.class );
                            if ( panelmouseHandler.isAttached() )
                            {
                                panelmouseHandler.requestFocus();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The three view getters return null when no layout holds the panel type; otherwise they cast
     * the window's view for it.
     */
    public CueMarkerView getArrangerCueView()
    {
        CueMarkerPanel view = (CueMarkerPanel) findSelectableItem( CueMarkerPanel.class );
        if ( view != null )
        {
            return (CueMarkerView) getWindow().getView( view );
        }
        return null;
    }

    public AutomationEditorView getAutomationView()
    {
        AutomationEditorPanel view = (AutomationEditorPanel) findSelectableItem( AutomationEditorPanel.class );
        if ( view != null )
        {
            return (AutomationEditorView) getWindow().getView( view );
        }
        return null;
    }

    public DeviceView getDeviceView()
    {
        DevicePanel view = (DevicePanel) findSelectableItem( DevicePanel.class );
        if ( view != null )
        {
            return (DeviceView) getWindow().getView( view );
        }
        return null;
    }


    /**
     * Panel must be non-null; the view comes from the window.
     */
    public PanelView getPanelItem(
            Panel panel )
    {
        assert panel != null;
        return getWindow().getView( panel );
    }

    /**
     * Takes a 1-based layout number: selectPanel(2) sets the layout at index 1 in the panel-set
     * settings.
     */
    public void selectPanel(
            int index )
    {
        PanelSet panelSet = getPanelSet();
        com.drarovan.flt.document_view_settings.ViewSettings settings = getWindow().getViewSettings();
        com.drarovan.flt.document_view_settings.PanelSetSettings panelSetSettings = settings
                .getSettings( panelSet );

        PanelLayout newLayout = panelSet.getLayout( index - 1 );
        panelSetSettings.setLayout( newLayout );
    }

    /**
     * A panel set without a default layout keeps its current layout.
     */
    public void resetPanel()
    {
        PanelSet panelSet = getPanelSet();
        PanelLayout defaultLayout = panelSet.getDefaultLayout();
        if ( defaultLayout != null )
        {
            com.drarovan.flt.document_view_settings.ViewSettings settings = getWindow().getViewSettings();
            com.drarovan.flt.document_view_settings.PanelSetSettings panelSetSettings = settings
                    .getSettings( panelSet );

            panelSetSettings.setLayout( defaultLayout );
        }
    }

    /**
     * Flips the document UI state's cue-marker visibility toggle, the same setting trackListener
     * was added to in initialize.
     */
    public void toggleMaximized()
    {
        ToggleSetting setting = getDocumentApp().getCueMarkerVisibility();
        setting.setOn( !setting.isOn() );
    }

    /**
     * Both accessors go through documentWindow rather than getWindow().
     */
    public com.drarovan.flt.document.core.iface.ProjectDocument getDocument()
    {
        return documentWindow.getDocument();
    }

    final DocumentUiState getDocumentApp()
    {
        return documentWindow.getDocument().getUiState();
    }


    /**
     * Only valid after createActions; the assert guards against earlier use when assertions are
     * enabled.
     */
    public Action getSceneCreateAction()
    {
        assert sceneCreateAction != null;
        return sceneCreateAction;
    }

    /**
     * All Command getters below return fields filled in createActions, so they return null if
     * called before it.
     */
    public Command getTapTempoButton()
    {
        return tapTempoButton;
    }

    public Command getStopTransportButton()
    {
        return stopTransportButton;
    }


    public Command getPlayFromStartButton()
    {
        return playFromStartButton;
    }

    public Command getPlayButton()
    {
        return playButton;
    }

    public Command getContinueButton()
    {
        return continueButton;
    }

    public Command getSplitButton()
    {
        return splitButton;
    }

    public Command getCollectAndSaveButton()
    {
        return collectAndSaveButton;
    }

    public Command getCreateInstrumentTrackButton()
    {
        return createInstrumentTrackButton;
    }

    public Command getActivateEngineButton()
    {
        return activateEngineButton;
    }

    public Command getCreateAudioTrackButton()
    {
        return createAudioTrackButton;
    }

    public Command getToggleClipLauncherButton()
    {
        return toggleClipLauncherButton;
    }

    public Command getFocusTrackHeaderAreaButton()
    {
        return focusTrackHeaderAreaButton;
    }

    public Command getCreateGroupTrackButton()
    {
        return createGroupTrackButton;
    }

    public Command getCreateEffectTrackButton()
    {
        return createEffectTrackButton;
    }

    public Command getFocusOrToggleClipLauncherButton()
    {
        return focusOrToggleClipLauncherButton;
    }


    public Command getInstrumentItem()
    {
        return instrumentItem;
    }

    public Command getBrowserItem()
    {
        return browserItem;
    }

    public Command getLoopItem()
    {
        return loopItem;
    }

    public Command getPunchItem()
    {
        return punchItem;
    }

    public Command getPlayheadFollowItem()
    {
        return playheadFollowItem;
    }

    public Command getAutomationFollowItem()
    {
        return automationFollowItem;
    }

    public Command getGrooveItem()
    {
        return grooveItem;
    }

    public Command getMetronomeItem()
    {
        return metronomeItem;
    }

    public Command getTapTempoItem()
    {
        return tapTempoItem;
    }

    public Command getStopTransportItem()
    {
        return stopTransportItem;
    }

    public Command getClipLauncherItem()
    {
        return clipLauncherItem;
    }

    /**
     * Returns the same panel Command as getPanelMenu.
     */
    public Command getPanelItemBar()
    {
        return panelItem;
    }

    public Command getArrangerItem()
    {
        return arrangerItem;
    }

    public Command getExportAudioItem()
    {
        return exportAudioItem;
    }

    public Command getTimelineEditingItem()
    {
        return timelineEditingItem;
    }


    /**
     * Must be called on the UI dispatch thread. A null owner or an empty hint hides the panel;
     * otherwise the label shows the hint. In the side-transport layout the hint panel was never
     * built, so the call does nothing.
     */
    protected void setMouseHintOwner(
            MouseHintSource owner )
    {
        assert Ui.getEventLoop().isDispatchThread();
        if ( mouseHintPanel != null )
        {
            if ( owner == null )
            {
                mouseHintPanel.setVisible( false );
            }
            else
            {
                String mouseHint = getMouseHint( owner );
                if ( mouseHint == null || mouseHint.isEmpty() )
                {
                    mouseHintPanel.setVisible( false );
                }
                else
                {
                    mouseHintLabel.setText( mouseHint );
                    mouseHintPanel.setVisible( true );
                }
            }
        }
    }

    /**
     * One-entry cache of the last hint key and its translated text, so repeated hovers over the
     * same source skip translation.
     */
    private String lastMouseKey;
    private String lastMouseDescription;

    /**
     * Translates "mouse." + key + ".desc"; for key "zoom" that is "mouse.zoom.desc". A null
     * translation becomes "". A null or empty key returns "" without touching the cache, and a new
     * key replaces the cached pair even when its text is empty.
     */
    private String getMouseHint(
            MouseHintSource owner )
    {
        String key = owner.getMouseHintKey();
        if ( key != null && !key.isEmpty() )
        {
            if ( key.equals( lastMouseKey ) )
            {
                return lastMouseDescription;
            }
            else
            {
                String name = "";
                String textKey = "mouse." + key + ".desc";
                String text = Ui.translate( textKey );
                if ( text != null )
                {
                    name = text;
                }

                lastMouseKey = key;
                lastMouseDescription = name;
                return name;
            }
        }
        return "";
    }


    /**
     * The drag targets the pointer owner's target, or this view when there is no owner; press(x,
     * y) is called before the handler is returned, so it starts at the press point.
     */
    @Override
    public DragHandler createDragHandler(
            double x,
            double y,
            PointerInfo owner,
            DoublePoint[] moveDeltas )
    {
        DocumentDragHandler handler = new DocumentDragHandler(
                DocumentView.this, owner != null ? owner.getTarget() : DocumentView.this );
        handler.press( x, y );
        return handler;
    }

    /**
     * Needs a built status bar, and returns early otherwise. Formatted shortcut hints are appended
     * after three spaces in parentheses: "Move" with hint "Shift" becomes "Move   (Shift)". One
     * label is created on the first call and reused afterwards.
     */
    public void setStatusText(
            String text,
            Set hints )
    {
        if ( statusBar == null )
        {
            return;
        }
        String formattedHint = ShortcutHints.format( getDocumentModel().getPreferences().getShortcutStyle(), hints );
        if ( !formattedHint.isEmpty() )
        {
            text = text + "   (" + formattedHint + ")";
        }

        if ( statusLabel != null )
        {
            statusLabel.setText( text );
        }
        else
        {
            statusLabel = statusBar.createLabel( text );
            statusBar.showLabel( statusLabel );
        }
    }

    /**
     * Removes and disposes the label, so the next setStatusText creates and shows a new one;
     * without a label or bar it does nothing.
     */
    public void clearStatusText()
    {
        if ( statusLabel != null && statusBar != null )
        {
            statusBar.removeLabel( statusLabel );
            statusLabel.dispose();
            statusLabel = null;
        }
    }

    /**
     * Clears the selection in the cue-marker and automation views, each only if its panel exists.
     */
    public void clearCueSelection()
    {
        CueMarkerView cueView = getArrangerCueView();
        if ( cueView != null )
        {
            cueView.clearSelection();
        }

        AutomationEditorView automationView = getAutomationView();
        if ( automationView != null )
        {
            automationView.clearSelection();
        }
    }

    /**
     * Only stored here; setHighlight(HighlightArea) writes it and getHighlightArea reads it.
     */
    private HighlightArea highlightArea;

    /** Shows the area of the view highlighted. */
    public void setHighlight(
            HighlightArea area )
    {
        highlightArea = area;
    }

    public HighlightArea getHighlightArea()
    {
        return highlightArea;
    }

    /**
     * This overload forwards the item to the cue-marker and automation views, skipping any that do
     * not exist.
     */
    public void setHighlight(
            TimelineItem item )
    {
        CueMarkerView cueView = getArrangerCueView();
        if ( cueView != null )
        {
            cueView.highlight( item );
        }

        AutomationEditorView automationView = getAutomationView();
        if ( automationView != null )
        {
            automationView.highlight( item );
        }
    }

    /**
     * The cue-marker visibility entry's label names the action that would happen next: "Hide..."
     * while markers are on, "Show..." while off.
     */
    final void updateCueMarkerLabel()
    {
        DocumentUiState model = getWindow().getDocument().getUiState();
        String name = model.getCueMarkerVisibility().isOn()
                ? "Hide Arranger Cue Markers"
                : "Show Arranger Cue Markers";

        cueMarkerVisibilityEntry.setLabel( name );
    }

    /**
     * Refreshes the document model, then enables time-selection actions when the mode is
     * TIME_SELECTION.
     */
    private void updateSelectionMode(
            SelectionMode selectionMode )
    {
        DocumentModel document = getDocumentModel();
        document.refresh();
        setPanelsEnabled( isTimeSelection( selectionMode ) );
    }

    /**
     * After a child is added, time-selection state and mapping mode are re-derived from the
     * current focus.
     */
    @Override
    protected void onChildAdded(
            Widget child )
    {
        super.onChildAdded( child );

        syncTimeSelection();

        updateActiveMapping();
    }

    /**
     * Walks up from the focused widget, stopping at null or at this view. The first Mappable in
     * mapping mode becomes the active mapping panel, and the mapping overlay is shown at its
     * anchor.
     */
    private void updateActiveMapping()
    {
        Widget panel = getFocusedWidget();
        while ( true )
        {
            if ( panel == null || panel == this )
            {
                break;
            }

            if ( panel instanceof Mappable )
            {
                Mappable mapper = (Mappable) panel;
                if ( mapper.isInMappingMode() )
                {
                    activeMappingPanel = panel;

                    showOverlay( getMappingOverlay(), mapper.getMappingAnchor(),
                            true
                    );
                    break;
                }
            }
            panel = panel.getParent();
        }
    }

    /**
     * When the removed child is the active mapping panel or one of its ancestors, the mapping
     * state is dropped, the overlay is hidden and the target is cleared, so no overlay remains for
     * a detached widget.
     */
    @Override
    protected void onChildRemoved(
            Widget child )
    {
        super.onChildRemoved( child );

        if ( activeMappingPanel != null &&
                (child == activeMappingPanel ||
                        activeMappingPanel.isDescendantOf( child )) )
        {
            activeMappingPanel = null;
            hideOverlay( getMappingOverlay() );
            setMappingTarget( (MappingTarget) null );
        }
    }

    /**
     * Applies the document's current selection mode to the actions along the focus path.
     */
    public void syncTimeSelection()
    {
        final SelectionMode selectionMode = getDocumentApp().getSelectionMode();
        boolean active = isTimeSelection( selectionMode );
        setPanelsEnabled( active );
    }

    /**
     * The do-while handles the focused widget before testing, then each parent up to but not
     * including this view, switching every TimeSelectionAction found on the way.
     */
    private void setPanelsEnabled(
            boolean active )
    {
        Widget root = getFocusedWidget();

        do
        {
            for ( Action action : (List<Action>) root.getActions() )
            {
                if ( action instanceof TimeSelectionAction )
                {
                    TimeSelectionAction panelAction = (TimeSelectionAction) action;
                    panelAction.setTimeSelection( active );
                }
            }

            root = root.getParent();
        }
        while (root != null && root != DocumentView.this);
    }

    /**
     * Only SelectionMode.TIME_SELECTION counts as time selection.
     */
    private boolean isTimeSelection(
            SelectionMode timeSelection )
    {
        return timeSelection == SelectionMode.TIME_SELECTION;
    }


    /**
     * Drops with no data or with internal data go to the superclass. If the selected control has a
     * binding, the drop goes to the document's drop handler with that binding's target and trigger
     * and then clears the selection; the event counts as handled even when the trigger is null.
     * Otherwise the drop handler's plain drop decides, and the superclass gets anything it
     * rejects.
     */
    @Override
    protected boolean handleMouseDrop(
            DragEvent event )
    {
        final DragData dragItem = event.getDragData();

        if ( dragItem == null || dragItem.isInternal() )
        {
            return super.handleMouseDrop( event );
        }

        DropHandler dndHandler = getWindow().getDocument().getDropHandler();
        Widget item = Application.getInstance().getSelectedControl().getValue();
        ControlBinding addon = item != null ? ControlBindings.getBinding( item ) : null;

        if ( addon != null )
        {
            com.drarovan.ramona.core.BindingTarget observer = addon.getTarget();
            Trigger trigger = addon.getTrigger();
            if ( trigger != null )
            {
                dndHandler.drop(
                        dragItem.getItems(), event.getLocation(), event.getModifiers()
                        .isCopy(),
                        observer, trigger
                );
                Application.getInstance().getSelectedControl().setValue( null );
            }
            return true;
        }
        else if ( dndHandler.drop(
                dragItem.getItems(), event.getLocation(), event.getModifiers()
                .isCopy()
        ) )
        {
            return true;
        }

        return super.handleMouseDrop( event );
    }

    /**
     * One holder is shared by both bar builders; whichever runs puts its status bar in it.
     */
    ContentHolder cursorOverlay = ContentHolder.create();

    /**
     * Null until createArrangerHeader or createBottomBar runs, which makes setStatusText and
     * clearStatusText do nothing.
     */
    StatusBar statusBar;

    private InputController inputController;
    /**
     * Set by updateActiveMapping and cleared in onChildRemoved when that widget leaves the tree.
     */
    private Widget activeMappingPanel;
    private Action sceneCreateAction;
    /**
     * Commands made in createActions and handed out by the getters.
     */
    private Command tapTempoButton;
    private Command stopTransportButton;
    private Command splitButton;
    private Command playFromStartButton;
    private Command playButton;
    private Command continueButton;
    private Command focusOrToggleClipLauncherButton;
    private Command createSceneButton;
    private Command createSceneFallbackButton;
    private Command instrumentItem;
    private Command browserItem;
    private Command loopItem;
    private Command punchItem;
    private Command playheadFollowItem;
    private Command automationFollowItem;
    private Command metronomeItem;
    private Command grooveItem;
    private Command collectAndSaveButton;
    private Command createInstrumentTrackButton;
    private Command activateEngineButton;
    private Command createAudioTrackButton;
    private Command createEffectTrackButton;
    private Command focusTrackHeaderAreaButton;
    private Command createGroupTrackButton;
    private Command toggleClipLauncherButton;
    private Command exportAudioItem;
    private Command transposeUpItem;
    private Command transposeDownItem;
    private Command octaveUpItem;
    /**
     * Created at field initialization with this view and used by the clipboard, split, join and
     * loop actions.
     */
    private final ArrangerSelection arrangerSelection = new ArrangerSelection( this );
    private DocumentSession session;
    private Command octaveDownItem;
    private Command timelineEditingItem;
    private Command tapTempoItem;
    private Command stopTransportItem;
    private Command clipLauncherItem;
    private Command panelItem;
    private Command arrangerItem;
    /**
     * The single reusable status label; null when no status text is shown.
     */
    private Label statusLabel;
    private Widget mouseHintPanel;
    private Label mouseHintLabel;
    /**
     * Listener objects are built once, so the same instance can be removed in dispose or
     * detachDocument that was added earlier.
     */
    private final ValueChangeListener trackListener = new CueMarkerVisibilityListener(
            DocumentView.this );

    private final ValueChangeListener playingLauncherListener = new PlayingLauncherListener(
            DocumentView.this );

    private final UiStateListener arrangerListener = new ArrangerListener(
            DocumentView.this );

    private final ValueChangeListener selectionChangeListener = new SelectedControlListener(
            DocumentView.this );

    /**
     * Set in initialize and read by createActions and createTransportBar.
     */
    private ViewContext context;
}
