package unnamed;

/**
 * Routes the keyboard and pointer input of a document view. The core registry holds one as its
 * input component; each document view creates its own.
 */
public class InputController extends ContextHolder {
    private DocumentView view;
    private Object context;

    public InputController() {
        super("input_controller");
    }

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
