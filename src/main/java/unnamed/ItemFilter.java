/*
 * The default filter accepts every item, null included, so every item unwraps.
 */
package unnamed;

/** Decides which items of a tree column unwrap, showing their children. */
public interface ItemFilter {

    boolean accept(Object item);

    /** The filter that lets every item through. */
    static ItemFilter defaultFilter() {
        return item -> true;
    }
}
