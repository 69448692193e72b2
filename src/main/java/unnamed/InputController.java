/*
 * Holds a view and a context that create sets once, while the no-argument constructor leaves both
 * null.
 */
package unnamed;

/**
 * The input component of a document view: the view and the context it was made for. The core
 * registry holds one; each document view creates its own.
 */
public class InputController extends ContextHolder {
    private DocumentView view;
    private Object context;

    public InputController() {
        super("input_controller");
    }

    /**
     * create is the only place view and context are assigned, and with no setters they stay fixed
     * after creation.
     */
    public static InputController create(DocumentView view, Object context) {
        InputController controller = new InputController();
        controller.view = view;
        controller.context = context;
        return controller;
    }

    public DocumentView getView() {
        return view;
    }

    public Object getContext() {
        return context;
    }
}
