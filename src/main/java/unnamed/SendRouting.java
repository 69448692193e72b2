/*
 * A component named send_routing that owns a single selection model, created with it; getSelection
 * returns that same model on every call.
 */
package unnamed;

/**
 * The send routing component of a document.
 */
public class SendRouting extends ContextHolder {

    private final SelectionModel selection = new SelectionModel();

    public SendRouting() {
        super("send_routing");
    }

    /** The selection of the send's target. */
    public SelectionModel getSelection() {
        return selection;
    }
}
