/*
 * Keeps one map for the whole program from section state to the pane that shows it. Sections are
 * held weakly, so an entry disappears once nothing else keeps its section.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Which editor pane shows which track section, so a section finds the editor that shows it. */
public final class EditorPaneBindings {
    private static final Map<SectionState, EditorPane> PANES = new WeakHashMap<>();

    private EditorPaneBindings() {
    }

    public static void register(EditorPane pane, SectionState section) {
        // Registering a section again replaces its earlier pane, so one section maps to at most
        // one pane.
        PANES.put(section, pane);
    }

    public static EditorPane getPane(SectionState section) {
        // Returns null for a section that was never registered or has already been dropped.
        return PANES.get(section);
    }
}
