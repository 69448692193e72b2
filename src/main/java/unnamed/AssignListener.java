/*
 * A single-method callback, so a lambda can implement it, given the window position and the old
 * and new objects.
 */
package unnamed;

/**
 * Told when a position of a window gets another object: the old one, then the new one (either may be null).
 */
public interface AssignListener<T> {

    void onAssign(int windowPosition, T oldObject, T newObject);
}
