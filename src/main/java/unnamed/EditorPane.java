/*
 * Holds the shared state of one editor in a document's panel, along with the hooks its subclasses
 * fill in. A subclass calls prepare to clear earlier widgets, then initialize to bind the document
 * wrapper, model, track handle and settings key. It then builds rows through addRow and its body
 * through setContent. Zoom, grid and scroll position live in properties, and saveState writes zoom
 * and grid into an evaluation scope. Play position changes arrive through onPositionChanged, which
 * keeps the earlier value for comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * An editor of a document view's panel: the document and the track it edits, the settings key its
 * state is kept under, its toolbar, its zoom, grid and scroll position, and the play position it
 * follows.
 */
public abstract class EditorPane extends Widget implements EditorView {
    private DocumentGuiWrapper documentGuiWrapper;
    private Object model;
    private Owner owner;
    private SettingsKey settingsKey;
    private final Box toolbar = Box.horizontal();
    /**
     * Zoom starts at 16.0, grid at 1.0 and scroll position at 0.0, each made with no change
     * callback.
     */
    private final Property<Double> zoom = new Property<>(16.0, null);
    private final Property<Double> grid = new Property<>(1.0, null);
    private final Property<Double> scrollPosition = new Property<>(0.0, null);
    /** The play position before the last change, and the one now. */
    protected double previousPosition;
    private double position;

    /** Clears what an earlier setup left, so the editor can be built again. */
    protected void prepare() {
        removeAll();
        // The toolbar box is a field kept across setups rather than rebuilt, so it must be emptied
        // on its own.
        toolbar.removeAll();
    }

    /**
     * Must run before getArrangement or isPlaying is called, since both read the wrapper, which is
     * null until then; getOwner returns null until then.
     */
    protected void initialize(DocumentGuiWrapper documentGuiWrapper, Object model, TrackHandle owner, SettingsKey settingsKey) {
        this.documentGuiWrapper = documentGuiWrapper;
        this.model = model;
        // Each call wraps the handle in a new Owner, so a rebuilt editor gets a fresh one.
        this.owner = new Owner(owner);
        this.settingsKey = settingsKey;
    }

    /** The model of the track section the editor shows. */
    public Object getModel() {
        return model;
    }

    public SettingsKey getSettingsKey() {
        return settingsKey;
    }

    protected Widget getToolbar() {
        return toolbar;
    }

    public StyleSheet getStyleSheet() {
        return StyleSheet.getDefault();
    }

    /** Replaces the editor's content with the element. */
    protected void setContent(Element content) {
        removeAll();
        add(content);
    }

    /** Stops following the editor's track; the editor is not used again. */
    public void removeListener() {
        // After this, getOwner returns null, so callers must not reach the track state through
        // this editor again.
        owner = null;
    }

    public Owner getOwner() {
        return owner;
    }

    /** The editor's place on the track it edits: its parent is the handle that holds the track's state. */
    public static final class Owner {
        private final TrackHandle handle;

        Owner(TrackHandle handle) {
            this.handle = handle;
        }

        public TrackHandle getParent() {
            return handle;
        }

        public EditorTrackState getTrackState() {
            return handle.getTrackState();
        }

        public Widget.Property<TimelinePosition> getPosition() {
            return handle.getPosition();
        }
    }

    /** Writes the editor's zoom and grid into the scope they are kept in. */
    protected void saveState(EvaluationScope dataOut) {
        // Values are read from the properties at call time and stored under the keys "zoom" and
        // "grid".
        dataOut.define("zoom", zoom.get());
        dataOut.define("grid", grid.get());
    }

    /** Whether the editor shows the timeline's time; an editor of no time does not. */
    public boolean isVisibleInTimeline() {
        return false;
    }

    public Arrangement getArrangement() {
        // Goes through the wrapper on every call, so it follows whatever document the wrapper
        // holds now.
        return documentGuiWrapper.getDocument().getArrangement();
    }

    public Property<Double> getZoomProperty() {
        return zoom;
    }

    public Property<Double> getGridProperty() {
        return grid;
    }

    public Property<Double> getScrollPosition() {
        return scrollPosition;
    }

    public DocumentGuiWrapper getDocumentGuiWrapper() {
        return documentGuiWrapper;
    }

    public Object getEditorView() {
        return this;
    }

    /** The theme the editor's styles come from. */
    public StyleProvider getThemeObject() {
        return com.drarovan.flt.widget.theme.Theme.getInstance();
    }

    public DocumentHandle getDocumentHandle() {
        // The lambda reads the field when it is called, not when it is made, so a handle taken
        // before initialize sees the wrapper set later.
        return () -> documentGuiWrapper;
    }

    /** Whether the document's transport plays. */
    protected boolean isPlaying() {
        return documentGuiWrapper.getDocument().getTransport().getPlaying().getValue();
    }

    /** Follows the play position; previousPosition keeps the one before. */
    protected void onPositionChanged(double position) {
        // The old position is copied before it is overwritten. Example: calls with 4.0 and then
        // 6.5 leave previousPosition at 4.0 and position at 6.5.
        this.previousPosition = this.position;
        this.position = position;
    }

    /** Called when a widget of the editor is moved to another layer. */
    protected void onLayerChanged(LayerChangeEvent e) {
    }

    /** Called when a widget of the editor is armed for recording or disarmed. */
    protected void onRecordChanged(RecordChangeEvent e) {
    }

    /** The editor's widgets of the type, in the order they stand. */
    public <T> List<T> findChildren(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Widget w : WidgetSearch.findAll(this, Widget.class)) {
            // The identity check keeps the editor itself out in case the search includes it; every
            // kept widget is cast with Class.cast, so the list holds only the asked type.
            if (w != this && type.isInstance(w)) {
                found.add(type.cast(w));
            }
        }
        return found;
    }

    /** Adds a row that shows the widget and the value it edits. */
    protected abstract FormRow addRow(Widget widget, Property element);

    /** Adds a row that shows the widget with the timeline as its value. */
    protected FormRow addRow(Widget widget, Timeline timeline) {
        // Wraps the timeline in a new Property, with no callback, so the abstract overload can
        // take it; each call makes a separate property.
        return addRow(widget, new Property<>(timeline, null));
    }

    public LayoutMetrics getLayoutMetrics() {
        return LayoutMetrics.getDefault();
    }

    /** The editor context of the editor's settings form: it holds the editing state and the scroll view. */
    protected EditorContext createEditorContext(SettingsForm settingsForm, EditorSettings settings) {
        // A subclass may override this to return its own context; the default goes through create,
        // so the scroll view is attached.
        return EditorContext.create(settingsForm, settings);
    }
}
