package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.expression.parser.ExpressionParser;

/**
 * The view of a window that shows a panel set in one of its layouts. It keeps the actions that
 * are registered on it, the variables its label expressions read, its root content and focus,
 * and the standard window actions, which a subclass makes through the create methods.
 */
public abstract class PanelSetView extends UiElement {
    protected DocumentWindow documentWindow;
    protected DocumentModel documentModel;
    private PanelSet panelSet;
    private int layoutIndex;
    private final List<Action> registered = new ArrayList<>();
    private final Map<String, Object> variables = new HashMap<>();
    private final Widget.Property<Object> editMode = new Widget.Property<>(null, null);
    private final Widget.Property<Object> viewMode = new Widget.Property<>(null, null);
    private final List<UiElement> overlays = new ArrayList<>();
    private UiElement rootContent;
    private UiElement defaultFocus;
    private UiElement mappingOverlay;
    private MappingTarget mappingTarget;
    private ViewHost host;

    protected Action toggleBrowserEntry, collectAndSaveEntry, toggleDetailEditorEntry, toggleStudioIoEntry,
            undoEntry, redoEntry, createInstrumentTrackEntry, createAudioTrackEntry, createEffectTrackEntry,
            createGroupTrackEntry, createSceneEntry, playOrStopTransportEntry, exportAudioEntry, exportMidiEntry,
            selectNextModeEntry, selectPreviousModeEntry, cueMarkerVisibilityEntry;

    protected void initializeView() {
        removeAll();
        registered.clear();
        setInitialized(true);
    }

    protected void setPanelSet(PanelSet panelSet, int layoutIndex, DocumentWindow window) {
        this.panelSet = panelSet;
        this.layoutIndex = layoutIndex;
        this.documentWindow = window;
        window.registerView(this);
        if (window.getDocumentModel() != null) {
            attachDocument(window.getDocumentModel());
        }
    }

    public PanelSet getPanelSet() {
        return panelSet;
    }

    /** The index of the layout shown now. */
    public int getLayoutIndex() {
        return documentWindow != null ? currentLayoutIndex() : layoutIndex;
    }

    public DocumentWindow getWindow() {
        return documentWindow;
    }

    public DocumentModel getDocumentModel() {
        return documentModel;
    }

    protected void attachDocument(DocumentModel document) {
        documentModel = document;
    }

    protected void detachDocument() {
        documentModel = null;
    }

    protected void onAttach(ViewHost manager) {
        host = manager;
    }

    public ViewHost getHost() {
        return host;
    }

    // --- actions

    /** Makes the standard window actions through the create methods and registers them. */
    public void createActions() {
        toggleBrowserEntry = createBrowserToggle();
        collectAndSaveEntry = createArrangerToggle();
        toggleDetailEditorEntry = createDetailEditorToggle();
        toggleStudioIoEntry = createStudioIoToggle();
        undoEntry = createUndoButton();
        redoEntry = createRedoButton();
        createInstrumentTrackEntry = createTouchControlsToggle();
        createAudioTrackEntry = createArrangerFocus();
        createEffectTrackEntry = createStudioIoFocus();
        createGroupTrackEntry = createSongPanelFocus();
        createSceneEntry = createAutomationFocus();
        playOrStopTransportEntry = createMixerFocus();
        exportAudioEntry = createMaximizedToggle();
        exportMidiEntry = createMode1Toggle();
        selectNextModeEntry = createMode2Toggle();
        selectPreviousModeEntry = createMode3Toggle();
        cueMarkerVisibilityEntry = createMode4Toggle();
    }

    protected abstract Action createBrowserToggle();
    protected abstract Action createArrangerToggle();
    protected abstract Action createDetailEditorToggle();
    protected abstract Action createStudioIoToggle();
    protected abstract Action createUndoButton();
    protected abstract Action createRedoButton();
    protected abstract Action createTouchControlsToggle();
    protected abstract Action createArrangerFocus();
    protected abstract Action createStudioIoFocus();
    protected abstract Action createSongPanelFocus();
    protected abstract Action createAutomationFocus();
    protected abstract Action createMixerFocus();
    protected abstract Action createMaximizedToggle();
    protected abstract Action createMode1Toggle();
    protected abstract Action createMode2Toggle();
    protected abstract Action createMode3Toggle();
    protected abstract Action createMode4Toggle();

    /** Adds the action to the view; a command made for a definition runs the action of that definition here. */
    public void register(Action action) {
        if (action instanceof Command) {
            ((Command) action).setView(this);
        }
        registered.add(action);
        addAction(action);
    }

    public List<Action> getRegisteredActions() {
        return registered;
    }

    /** The first action registered for the definition that is no command of it, or null. */
    public Action getActionTarget(ActionDefinition definition) {
        for (Action action : registered) {
            if (action.getDefinition() == definition && !(action instanceof Command)) {
                return action;
            }
        }
        return null;
    }

    // --- the handlers of the standard actions

    public abstract com.drarovan.flt.document.core.iface.ProjectDocument getDocument();
    public abstract void undo();
    public abstract void redo();
    public abstract void insertTrack();
    public abstract void setBrowserEnabled(boolean enabled);
    public abstract void setDetailEditorEnabled(boolean enabled);
    public abstract void setStudioIoEnabled(boolean enabled);
    public abstract void selectPanel(int index);
    public abstract void cycleNextSubPanel();
    public abstract void cyclePreviousSubPanel();

    protected Runnable toggleBrowserHandler() {
        return () -> setBrowserEnabled(false);
    }

    protected Runnable collectAndSaveHandler() {
        return () -> documentWindow.collectAndSave();
    }

    protected Runnable toggleDetailEditorHandler() {
        return () -> setDetailEditorEnabled(false);
    }

    protected Runnable toggleStudioIoHandler() {
        return () -> setStudioIoEnabled(false);
    }

    protected Runnable undoHandler() {
        return this::undo;
    }

    protected Runnable redoHandler() {
        return this::redo;
    }

    private Runnable createTrack(TrackType type) {
        return () -> {
            getDocument().getUiState().getNoteInputSettings().setTrackType(type);
            insertTrack();
        };
    }

    protected Runnable createInstrumentTrackHandler() {
        return createTrack(TrackType.INSTRUMENT);
    }

    protected Runnable createAudioTrackHandler() {
        return createTrack(TrackType.AUDIO);
    }

    protected Runnable createEffectTrackHandler() {
        return createTrack(TrackType.EFFECT);
    }

    protected Runnable createGroupTrackHandler() {
        return createTrack(TrackType.GROUP);
    }

    protected Runnable createSceneHandler() {
        return () -> getDocumentModel().createScene(new ArrayList<>());
    }

    protected Runnable playTransportHandler() {
        return () -> getDocument().getTransport().play();
    }

    protected Runnable playOrStopTransportHandler() {
        return () -> {
            Transport transport = getDocument().getTransport();
            if (transport.getPlaying().getValue()) {
                transport.stop();
            } else {
                transport.play();
            }
        };
    }

    protected Runnable exportAudioHandler() {
        return () -> documentWindow.export("audio");
    }

    protected Runnable exportMidiHandler() {
        return () -> documentWindow.export("midi");
    }

    /** The index of the layout the window's settings show now. */
    private int currentLayoutIndex() {
        int index = panelSet.indexOf(documentWindow.getViewSettings().getSettings(panelSet).getLayout());
        return index >= 0 ? index : layoutIndex;
    }

    /** Switches to the next layout of the panel set, after the last to the first. */
    protected Runnable selectNextModeHandler() {
        return () -> selectPanel((currentLayoutIndex() + 1) % panelSet.getLayoutCount() + 1);
    }

    protected Runnable selectPreviousModeHandler() {
        return () -> selectPanel((currentLayoutIndex() + panelSet.getLayoutCount() - 1) % panelSet.getLayoutCount() + 1);
    }

    /** Shows or hides the arranger cue markers, the visibility the action's label follows. */
    protected Runnable toggleCueMarkerVisibilityHandler() {
        return () -> {
            ToggleSetting visibility = getDocument().getUiState().getCueMarkerVisibility();
            visibility.setOn(!visibility.isOn());
        };
    }

    protected Runnable selectNextSubPanelHandler() {
        return this::cycleNextSubPanel;
    }

    protected Runnable selectPreviousSubPanelHandler() {
        return this::cyclePreviousSubPanel;
    }

    protected Runnable selectNextTrackHandler() {
        return () -> getDocument().getUiState().getTrackSelection().selectNext();
    }

    protected Runnable selectPreviousTrackHandler() {
        return () -> getDocument().getUiState().getTrackSelection().selectPrevious();
    }

    /** Focuses the main content, where the track headers are. */
    protected Runnable focusTrackHeaderAreaHandler() {
        return () -> {
            if (defaultFocus != null) {
                defaultFocus.requestFocus();
            }
        };
    }

    // --- bindings and label expressions

    public Widget.Property<Object> editModeTarget() {
        return editMode;
    }

    public Widget.Property<Object> viewModeTarget() {
        return viewMode;
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    protected void populateExpressionScope(EvaluationScope scope) {
        variables.forEach(scope::define);
    }

    /**
     * Makes the target follow the source: another value, or the text of a label expression, which
     * reads the view's variables and is evaluated again when the document changes.
     */
    protected void bind(Widget.Property<String> target, String expression) {
        target.set(evaluate(expression));
        if (documentModel != null) {
            ChangeListener<Object> listener = event -> target.set(evaluate(expression));
            labelListeners.add(listener);
            documentModel.addChangeListener(listener);
        }
        // the undo listeners are held weakly, so the view keeps the one that follows the recorded, undone and redone changes
        Runnable follow = () -> target.set(evaluate(expression));
        undoFollowers.add(follow);
        com.drarovan.ramona.core.ChangeContext.addUndoListener(follow);
    }

    private final List<Runnable> undoFollowers = new ArrayList<>();
    private final List<ChangeListener<Object>> labelListeners = new ArrayList<>();

    protected void bind(Widget.Property<Boolean> target, BooleanValue source) {
        target.set(source.get());
        source.addListener(event -> target.set(source.get()));
    }

    /** The value of the expression in the view's scope, as text; an expression that fails gives "". */
    protected String evaluate(String expression) {
        try {
            EvaluationScope scope = new EvaluationScope();
            populateExpressionScope(scope);
            Object result = new ExpressionEvaluator(null, new EvalContext(scope)).evaluate(ExpressionParser.parse(expression));
            return result != null ? result.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    // --- content, focus and overlays

    public void setRootContent(UiElement content) {
        if (rootContent != null) {
            remove(rootContent);
        }
        rootContent = content;
        add(content);
        content.setStretch(1f);
    }

    public void setDefaultFocus(UiElement element) {
        defaultFocus = element;
    }

    /** The focused widget of the view's tree, else its default focus. */
    public Widget getFocusedWidget() {
        Widget focused = WidgetSearch.findFocused(this);
        return focused != null ? focused : defaultFocus;
    }

    /** The focused widget when it is an item that selects an object, else null. */
    public SelectionTarget getFocusedItem() {
        Widget focused = getFocusedWidget();
        return focused instanceof SelectionTarget ? (SelectionTarget) focused : null;
    }

    public List getFloatingItems() {
        return new ArrayList<>(overlays);
    }

    protected abstract UiElement createMappingOverlay(Widget overlayParent);

    public UiElement getMappingOverlay() {
        if (mappingOverlay == null) {
            mappingOverlay = createMappingOverlay(this);
        }
        return mappingOverlay;
    }

    protected void showOverlay(UiElement overlay, Widget anchor, boolean floating) {
        if (!overlays.contains(overlay)) {
            overlays.add(overlay);
        }
        overlay.setBounds(anchor.getX(), anchor.getY() + anchor.getHeight(), overlay.getWidth(), overlay.getHeight());
        overlay.setVisible(true);
    }

    protected void hideOverlay(UiElement overlay) {
        overlays.remove(overlay);
        overlay.setVisible(false);
    }

    public void setMappingTarget(MappingTarget target) {
        mappingTarget = target;
    }

    public MappingTarget getMappingTarget() {
        return mappingTarget;
    }

    public Palette getPalette() {
        return Palette.getDefault();
    }

    public com.drarovan.flt.widget.theme.WidgetTheme getStyles() {
        return getWidgetTheme();
    }

    /** A child added or removed while the view is shown is told to onChildAdded or onChildRemoved. */
    @Override
    public void addChild(Widget child, int index) {
        super.addChild(child, index);
        if (isAttached()) {
            onChildAdded(child);
        }
    }

    @Override
    public void remove(Widget child) {
        boolean attached = isAttached();
        super.remove(child);
        if (attached) {
            onChildRemoved(child);
        }
    }

    protected void onChildAdded(Widget child) {
    }

    protected void onChildRemoved(Widget child) {
    }

    public DragHandler createDragHandler(double x, double y, PointerInfo owner, DoublePoint[] moveDeltas) {
        return new DragHandler();
    }

    /** A drop that no part of the view takes is not taken. */
    protected boolean handleMouseDrop(DragEvent event) {
        return false;
    }

    @Override
    public void dispose() {
        if (documentModel != null) {
            // the label expressions stop following the document, which may stay open
            labelListeners.forEach(documentModel::removeChangeListener);
            detachDocument();
        }
        super.dispose();
    }
}
