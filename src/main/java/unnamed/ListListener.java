/*
 * Callbacks for observable lists. Removal and change each come as a before-and-after pair, and the
 * attach and detach calls let a listener sync with the items already there.
 */
package unnamed;

/**
 * Told about ranges of items inserted, removed or changed in an observable list, and when it is
 * attached to or detached from the list.
 */
public interface ListListener {

    void addedAsListenerTo(ObservableList list);

    void aboutToRemoveAsListenerFrom(ObservableList list);

    void insertedItems(ObservableList list, int index, int count);

    void aboutToRemoveItems(ObservableList list, int index, int count);

    /** Told after the items are gone; the list then no longer holds them. */
    default void removedItems(ObservableList list, int index, int count) {
    }

    /**
     * Sent while the items still hold their old values; changedItems follows with the new ones.
     */
    void aboutToChangeItems(ObservableList list, int index, int count);

    void changedItems(ObservableList list, int index, int count);
}
