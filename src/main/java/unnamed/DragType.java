/*
 * Kinds of drag payload; only a document selection exists.
 */
package unnamed;

/** What a drag carries: a selection of the document. */
public enum DragType {
    SELECTION
}
