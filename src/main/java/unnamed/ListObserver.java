/*
 * Does the same per-item dispatch as ListChangeAdapter, but untyped, and it always reports
 * existing items on attach and detach. Subclasses override the two empty per-item hooks.
 */
package unnamed;

/**
 * A list listener told of each item on its own: inserted items after they are in the list, and
 * removed ones before they leave it. A changed item is removed, then inserted. The items of the
 * list count as inserted when the observer is added, and as removed when it is taken off.
 */
public abstract class ListObserver implements ListListener {
    @Override
    public void addedAsListenerTo(ObservableList list) {
        // Replays the whole list, indices 0 to size - 1, so a new observer sees every current item
        // as inserted.
        insertedItems(list, 0, list.size());
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ObservableList list) {
        aboutToRemoveItems(list, 0, list.size());
    }

    @Override
    public void insertedItems(ObservableList list, int index, int count) {
        for (int i = index; i < index + count; i++) {
            // Items are read from the list, so the range must already be present.
            insertedItem(list, list.get(i), i);
        }
    }

    @Override
    public void aboutToRemoveItems(ObservableList list, int index, int count) {
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(list, list.get(i), i);
        }
    }

    @Override
    public void aboutToChangeItems(ObservableList list, int index, int count) {
        // For a change at indices 1 to 2, aboutToRemoveItem is called for the old items there,
        // then changedItems calls insertedItem for the new ones.
        aboutToRemoveItems(list, index, count);
    }

    @Override
    public void changedItems(ObservableList list, int index, int count) {
        insertedItems(list, index, count);
    }

    protected void insertedItem(ObservableList list, Object item, int index) {
    }

    protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
    }
}
