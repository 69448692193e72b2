/*
 * Forwards each call to the ChildEventList method of the same purpose and adds no state of its
 * own.
 */
package unnamed;

/** The listeners of one child list of one object, under the name the generated model classes use. */
public class ListChangeSupport extends ChildEventList {

    public void addChildListener(Object list, ChildListener listener) {
        addListener(list, listener);
    }

    public void removeChildListener(Object list, ChildListener listener) {
        removeListener(list, listener);
    }

    public void fireChildrenInserted(Object list, int index, int count) {
        fireInserted(list, index, count);
    }

    /**
     * True when no listener is registered, going by the inherited isEmpty.
     */
    public boolean hasNoListeners() {
        return isEmpty();
    }
}
