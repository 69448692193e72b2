/*
 * Lists the ways a drag is made; only PRIMARY exists.
 */
package unnamed;

/** How a drag is made. */
public enum DragAction {
    PRIMARY
}
