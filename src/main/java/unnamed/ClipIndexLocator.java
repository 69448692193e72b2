/*
 * Maps a clip to its position in a clip view's order.
 */
package unnamed;

/** Finds where a clip stands in the order of a clip view: its index, or -1 if it is not there. */
public interface ClipIndexLocator {

    int indexOf(Object clip);
}
