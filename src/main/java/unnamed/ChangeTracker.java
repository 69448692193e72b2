/*
 * A begin and an end with the same target and key bracket the changes to be merged into one.
 */
package unnamed;

/** Groups the changes made between the beginning and the end of an edit of one value into one. */
public interface ChangeTracker {

    void beginChange(Object target, Object key);

    void endChange(Object target, Object key);
}
