package unnamed;

/** The drag handler of a document view: a drag over the view's background selects nothing and moves nothing. */
public class DocumentDragHandler extends DragHandler {
    private final DocumentView view;
    private final Widget target;

    public DocumentDragHandler(DocumentView view, Widget target) {
        this.view = view;
        this.target = target;
    }

    public DocumentView getView() {
        return view;
    }

    public Widget getTarget() {
        return target;
    }

    @Override
    public void resetState() {
        view.clearStatusText();
    }
}
