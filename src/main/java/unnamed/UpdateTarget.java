/*
 * A single-method callback that asks the implementer to refresh its own state.
 */
package unnamed;

/** Something that brings itself up to date when asked. */
public interface UpdateTarget {
    void update();
}
