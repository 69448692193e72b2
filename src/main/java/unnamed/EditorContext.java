/*
 * Builds the widget an editor's settings edit in, holding one editing state per context and
 * showing that state's scroll view as its child.
 */
package unnamed;

/** The area an editor edits in, under its settings form: it holds the editing state. */
public class EditorContext extends Widget {
    private final EditingState editingState = new EditingState();
    private final EditorSettings settings;

    protected EditorContext(EditorSettings settings) {
        this.settings = settings;
    }

    /**
     * Use create rather than the constructor: create attaches the scroll view, and a context made
     * with new directly has no child.
     */
    public static EditorContext create(SettingsForm form, EditorSettings settings) {
        EditorContext context = new EditorContext(settings);
        context.add(context.editingState.getScrollView());
        return context;
    }

    public EditingState getEditingState() {
        return editingState;
    }

    public EditorSettings getSettings() {
        return settings;
    }
}
