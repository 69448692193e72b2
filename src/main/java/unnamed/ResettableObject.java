/*
 * Implementations define their initial state and restore it in reset.
 */
package unnamed;

/** An object that can be set back to its initial state. */
public interface ResettableObject {

    void reset();
}
