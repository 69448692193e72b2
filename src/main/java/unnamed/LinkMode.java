/*
 * A single-constant enum naming the shared way of linking.
 */
package unnamed;

/** How a dependency field links to its object: a shared link leaves the object to its owner. */
public enum LinkMode {
    SHARED
}
