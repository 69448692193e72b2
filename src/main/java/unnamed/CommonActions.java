/*
 * Shared action definitions, each built once when the class loads. Undo and Redo pass true where
 * the editing actions pass false. The three panel toggles are PanelActionDefinitions.
 */
package unnamed;

/** The action definitions that every window has. */
public final class CommonActions {
    public static final ActionDefinition CUT = new ActionDefinition("Cut", false);
    public static final ActionDefinition COPY = new ActionDefinition("Copy", false);
    public static final ActionDefinition PASTE = new ActionDefinition("Paste", false);
    public static final ActionDefinition DUPLICATE = new ActionDefinition("Duplicate", false);
    public static final ActionDefinition DELETE = new ActionDefinition("Delete", false);
    public static final ActionDefinition UNDO = new ActionDefinition("Undo", true);
    public static final ActionDefinition REDO = new ActionDefinition("Redo", true);
    /**
     * These two reuse DocumentView's definitions instead of making new ones. Code that compares
     * actions by identity therefore sees them as the same action.
     */
    public static final ActionDefinition TAP_TEMPO = DocumentView.TapTempoAction;
    public static final ActionDefinition STOP_TRANSPORT = DocumentView.StopTransportAction;
    public static final ActionDefinition TOGGLE_BROWSER = new PanelActionDefinition("Toggle Browser", false);
    public static final ActionDefinition TOGGLE_DETAIL_EDITOR = new PanelActionDefinition("Toggle Detail Editor", false);
    public static final ActionDefinition TOGGLE_STUDIO_IO = new PanelActionDefinition("Toggle Studio I/O", false);

    /**
     * The private constructor leaves the constants as the only use of the class.
     */
    private CommonActions() {
    }
}
