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

    /** The actions that pick the tools: pointer, time selection, pen, eraser and knife. */
    public java.util.List<Action> getToolModel() {
        return java.util.stream.Stream.of(DocumentView.SelectPointerToolAction, DocumentView.SelectTimeSelectionToolAction,
                DocumentView.SelectPenToolAction, DocumentView.SelectEraserToolAction, DocumentView.SelectKnifeToolAction)
                .map(view::getActionTarget).toList();
    }
}
