/*
 * Holds the source of a change event, fixed when the event is built.
 */
package unnamed;

/**
 * The event that a limitation state sends its listeners when the numbers it counts change.
 */
public class Change {
    private final Object source;

    public Change(Object source) {
        this.source = source;
    }
}
