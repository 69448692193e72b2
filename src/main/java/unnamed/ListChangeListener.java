/*
 * A single callback made after a list changes, carrying only whether the list is empty.
 */
package unnamed;

/** Told when a list changes, and whether it is empty now. */
public interface ListChangeListener {

    void listChanged(boolean empty);
}
