package unnamed;

/**
 * The context of a document's objects: the parameters, bindings and views of one document, with the
 * members a linked parameter's values and references are recorded under.
 */
public class DocumentContext extends BindingContext {
    {
        properties("depth", "index", "offset", "phase", "rate");
        references(ReferenceStrength.STRONG, "pointer");
        references(ReferenceStrength.SHARED, "source", "target");
    }

    public DocumentContext() {
        super("document_context", 0);
    }

    /** The view an object of the document stands for: the object itself. */
    public com.drarovan.ramona.core.StyleValue resolveView(com.drarovan.ramona.core.StyleValue object) {
        return object;
    }

    /** The core of the document: the program's one document context, which makes its nodes. */
    public DocumentContext core() {
        return ContextRegistry.getDocumentContext();
    }

    /** A new node of the document, not yet keyed into a holder's slot. */
    public Node newNode() {
        return new CoreDocumentNode();
    }

    public Property depthRole() { return member("depth"); }
    public Property indexRole() { return member("index"); }
    public Property offsetRole() { return member("offset"); }
    public Property phaseRole() { return member("phase"); }
    public Property rateRole() { return member("rate"); }
    public ParentRef pointerRole() { return member("pointer"); }
    public ParentRef sourceRole() { return member("source"); }
    public ParentRef targetRole() { return member("target"); }
}
