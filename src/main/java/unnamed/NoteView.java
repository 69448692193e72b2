/*
 * Hosts the note editor in a panel, together with a grid model and a drag value controller. snap
 * rounds times to the snap scale unless the snap key is held, and toPixel scales time by the zoom.
 * The edit session is created on first request and then kept for the life of the view.
 */
package unnamed;

/** An editor of a clip's notes on a time grid, shown in a panel whose editor is the note editor. */
public class NoteView extends Editor {
    private final GridModel grid = new GridModel();
    private final PanelView editorHost = new PanelView();
    private final Controller controller = new Controller();
    private EditSession editSession;

    public NoteView() {
        editorHost.setEditor(new NoteEditor());
    }

    /** The time on the snap grid nearest to it, unless the snap key the drag hints name turns snapping off. */
    public double snap(double time, ModifierKeys modifiers) {
        if (DragHints.matchesSnapKey(modifiers)) {
            return time;
        }
        // Rounds to the nearest multiple: at a snap scale of 0.25, the time 1.37 gives round(5.48)
        // = 5, which becomes 1.25.
        return Math.round(time / getSnapScale()) * getSnapScale();
    }

    public double snapValue(double time, ModifierKeys modifiers) {
        // Same result as snap; it exists as a second name for callers that snap values rather than
        // times.
        return snap(time, modifiers);
    }

    /** The x position of the time, at the view's zoom. */
    public double toPixel(double time) {
        return time * getZoom();
    }

    public GridModel getGrid() {
        return grid;
    }

    public PanelView getEditorHost() {
        return editorHost;
    }

    public Controller getController() {
        return controller;
    }

    public EditSession getEditSession() {
        // Created lazily on the first request, so every caller shares one session per view.
        if (editSession == null) {
            editSession = new EditSession(this);
        }
        return editSession;
    }

    /** The value a drag in the view starts from, shown beside the pointer while the drag runs. */
    public static class Controller {
        /**
         * Set before a drag starts; show marks it for display.
         */
        private double baseValue;
        private boolean shown;

        public void setBaseValue(double baseValue) {
            this.baseValue = baseValue;
        }

        public void show() {
            shown = true;
        }
    }
}
