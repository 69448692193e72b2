/*
 * Adds the names add and remove as aliases of the inherited addListener and removeListener.
 */
package unnamed;

/**
 * The child list listeners under the name the containers use.
 */
public class ChildListenerList extends ChildEventList {

    public void add(Object list, ChildListener listener) {
        addListener(list, listener);
    }

    public void remove(Object list, ChildListener listener) {
        removeListener(list, listener);
    }
}
