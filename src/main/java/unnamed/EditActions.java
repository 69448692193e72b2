/*
 * Looks up a document view's named actions: the four fixed edit actions by their common
 * definitions, and the five tool-picking actions paired with live booleans. getToolModel keeps
 * those booleans in step by rerunning one check whenever the tool panel's tool or the document UI
 * state changes.
 */
package unnamed;

/**
 * The edit actions of a document view that the transport panel's edit buttons run: undo, redo,
 * duplicate and delete, and the tools the tool selector picks.
 */
public class EditActions {
    private final DocumentView view;

    public EditActions(DocumentView view) {
        this.view = view;
    }

    public NamedAction getUndo() {
        return view.getActionTarget(CommonActions.UNDO);
    }

    public NamedAction getRedo() {
        return view.getActionTarget(CommonActions.REDO);
    }

    public NamedAction getDuplicate() {
        return view.getActionTarget(CommonActions.DUPLICATE);
    }

    public NamedAction getDelete() {
        return view.getActionTarget(CommonActions.DELETE);
    }

    /**
     * The actions that pick the tools: pointer, time selection, pen, eraser and knife, each with whether its tool
     * is the current one, however it was picked: the document's selection mode tells the time selection and the
     * knife, else the tool panel's tool tells the pointer, pen and eraser.
     */
    public java.util.Map<Action, Attribute<Boolean>> getToolModel() {
        // Finds the view's ToolPanel item, asks the window for its view and reads that view's tool
        // selection.
        ToolSelection tool = ((ToolPanelView) view.getWindow().getView((ToolPanel) view.findSelectableItem(ToolPanel.class))).getToolSelection();
        DocumentUiState state = view.getDocument().getUiState();
        // The picks and definitions are parallel arrays: index i pairs a pick with its action, so
        // both must keep the same length and order.
        Object[] picks = {ToolSelection.POINTER, SelectionMode.TIME_SELECTION, ToolSelection.PEN, ToolSelection.ERASER, SelectionMode.SPLIT};
        ActionDefinition[] definitions = {DocumentView.SelectPointerToolAction, DocumentView.SelectTimeSelectionToolAction,
                DocumentView.SelectPenToolAction, DocumentView.SelectEraserToolAction, DocumentView.SelectKnifeToolAction};
        java.util.Map<Action, Attribute<Boolean>> tools = new java.util.LinkedHashMap<>();
        // computeIfAbsent gives each distinct pick one property, so equal picks would share a
        // flag.
        java.util.Map<Object, Widget.Property<Boolean>> current = new java.util.HashMap<>();
        for (int i = 0; i < picks.length; i++) {
            tools.put(view.getActionTarget(definitions[i]), current.computeIfAbsent(picks[i], pick -> new Widget.Property<>(false, null)));
        }
        // With selection mode OBJECT and tool PEN, only the pen flag is true; with mode
        // TIME_SELECTION, only the time-selection flag is true, whatever the tool is.
        Runnable follow = () -> current.forEach((pick, on) -> on.set(pick.equals(
                state.getSelectionMode() == SelectionMode.OBJECT ? tool.getTool() : state.getSelectionMode())));
        // Run once now so the flags are right before any change arrives.
        follow.run();
        // Each call makes new properties and adds two more listeners that keep them updated.
        tool.toolProperty().addListener(event -> follow.run());
        state.addListener(changed -> follow.run());
        return tools;
    }
}
