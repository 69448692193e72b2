/*
 * Two kinds of drag: a selection box, or moving what was grabbed.
 */
package unnamed;

/** What a drag does: open a selection box, or move what it grabbed. */
public enum DragKind {
    SELECTION, MOVE
}
