package unnamed;

/**
 * The context of a document's objects: the parameters, bindings and views of one document.
 */
public class DocumentContext extends BindingContext {
    public DocumentContext() {
        super("document_context", 0);
    }

    /** The view an object of the document stands for: the object itself. */
    public com.drarovan.ramona.core.StyleValue resolveView(com.drarovan.ramona.core.StyleValue object) {
        return object;
    }
}
