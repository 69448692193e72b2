package unnamed;

/**
 * A selection in a document, which the control surfaces move through and observe.
 */
public interface DocumentSelection {
}
