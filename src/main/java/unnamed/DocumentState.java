package unnamed;

/**
 * The state of an open document that its wrapper keeps, and that editors and browser sessions read.
 */
public class DocumentState extends ContextHolder {

    public DocumentState() {
        super("document_state");
    }
}