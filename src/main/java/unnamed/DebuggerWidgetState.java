/*
 * A preference group; install passes a fresh instance to the inherited install with the given
 * store.
 */
package unnamed;

/** The state of the debugger's widgets. */
public class DebuggerWidgetState extends PrefGroup {
    public DebuggerWidgetState() {
        super("debugger_widget_state");
    }

    public static void install(PrefStore store) {
        install(store, new DebuggerWidgetState());
    }
}
