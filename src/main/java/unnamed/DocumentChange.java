package unnamed;

/** A change of a document, made within its parent change, or a top-level one with no parent. */
public interface DocumentChange {

    DocumentChange getParent();
}
