/*
 * A panel view that owns one tool selection, made together with the view and never replaced.
 */
package unnamed;

/** The view of the tool panel: its tool selection. */
public class ToolPanelView extends PanelView {
    private final ToolSelection toolSelection = new ToolSelection();

    public ToolSelection getToolSelection() {
        return toolSelection;
    }
}
