/*
 * An interface with a single requestFocus method, for views that accept keyboard focus.
 */
package unnamed;

/** A view that can take the keyboard focus. */
public interface Focusable {
    void requestFocus();
}
