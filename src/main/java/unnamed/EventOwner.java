/*
 * notifyOwner calls onEvent on the owner it is given, nothing more.
 */
package unnamed;

/**
 * An object that a ListenerAdapter tells of each event it handles.
 */
public interface EventOwner {
    void onEvent();

    static void notifyOwner(EventOwner owner) {
        owner.onEvent();
    }
}
