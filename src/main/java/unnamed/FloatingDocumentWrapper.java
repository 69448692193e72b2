/*
 * Builds a host context that creates six document components in a fixed order and attaches itself
 * under the application's root module. initializeComponents uses a protected factory for each
 * component, registers it with addComponent and then starts it. The start call differs per
 * component: registerDocument, registerView, registerController, setup and initialize. Getters
 * exist only for the document, view, controller and toolbar, and they return null until
 * initializeComponents has run.
 */
package unnamed;

public class FloatingDocumentWrapper extends HostContext {

    private FloatingDocument document;

    private DocumentView documentView;

    private DocumentController documentController;

    private DocumentToolbar documentToolbar;

    private DocumentFrame documentFrame;

    private DocumentState documentState;

    public FloatingDocumentWrapper() {
        // The public constructor uses a fixed context name and id 0, while subclasses can pass
        // their own through the protected constructor.
        super("float_document_GUI_wrapper", 0);
    }

    protected FloatingDocumentWrapper(String contextName, int moduleId) {
        super(contextName, moduleId);
    }

    @Override
    public void resolveParent() {
        // The parent is looked up from the application's module tree each time this method is
        // called.
        setParent(getApplication().getModules().getRoot());
    }

    @Override
    public void initializeComponents() {
        super.initializeComponents();
        // Each component is registered before its start call, and the superclass is initialized
        // first. The frame and state are created last and have no getters here.
        this.document = createDocument();
        addComponent(this.document);
        this.document.registerDocument();
        this.documentView = createDocumentView();
        addComponent(this.documentView);
        this.documentView.registerView();
        this.documentController = createDocumentController();
        addComponent(this.documentController);
        this.documentController.registerController();
        this.documentToolbar = createDocumentToolbar();
        addComponent(this.documentToolbar);
        this.documentToolbar.setup();
        this.documentFrame = createDocumentFrame();
        addComponent(this.documentFrame);
        this.documentFrame.initialize();
        this.documentState = createDocumentState();
        addComponent(this.documentState);
        this.documentState.initialize();
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public String getCategory() {
        // The category is a fixed literal string.
        return "core";
    }

    public final FloatingDocument getDocument() {
        return this.document;
    }

    public final DocumentView getDocumentView() {
        return this.documentView;
    }

    public final DocumentController getDocumentController() {
        return this.documentController;
    }

    public final DocumentToolbar getDocumentToolbar() {
        return this.documentToolbar;
    }

    /**
     * Protected factories let a subclass replace any single component while keeping its place in
     * the initialization order.
     */
    protected FloatingDocument createDocument() {
        return new FloatingDocument();
    }

    protected DocumentView createDocumentView() {
        return new DocumentView();
    }

    protected DocumentController createDocumentController() {
        return new DocumentController();
    }

    protected DocumentToolbar createDocumentToolbar() {
        return new DocumentToolbar();
    }

    protected DocumentFrame createDocumentFrame() {
        return new DocumentFrame();
    }

    protected DocumentState createDocumentState() {
        return new DocumentState();
    }
}
