/*
 * Lets a list report one changed item to whoever watches it.
 */
package unnamed;

/** Told when an item of a list changed. */
public interface ChangeCallback<T> {
    void onTrackChanged(T track);
}
