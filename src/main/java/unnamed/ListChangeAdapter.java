/*
 * Turns range events into per-item calls, casting each item to T. Subclasses override insertedItem
 * and aboutToRemoveItem, which do nothing by default.
 */
package unnamed;

/**
 * A list listener told of each item on its own: inserted items after they are in the list, and
 * removed ones before they leave it; a changed item is removed, then inserted. With
 * notifyExisting, the items of the list count as inserted when the adapter is added, and as
 * removed when it is taken off.
 */
public abstract class ListChangeAdapter<T> implements ListListener {
    private final boolean notifyExisting;

    protected ListChangeAdapter(boolean notifyExisting) {
        this.notifyExisting = notifyExisting;
    }

    @Override
    public void addedAsListenerTo(ObservableList list) {
        // Without notifyExisting, items already in the list when the adapter is attached are never
        // reported.
        if (notifyExisting) {
            insertedItems(list, 0, list.size());
        }
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ObservableList list) {
        if (notifyExisting) {
            aboutToRemoveItems(list, 0, list.size());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void insertedItems(ObservableList list, int index, int count) {
        // Reads each item from the list, so the list must already hold the range. Index 2 with
        // count 3 reports indices 2, 3 and 4.
        for (int i = index; i < index + count; i++) {
            insertedItem(list, (T) list.get(i), i);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void aboutToRemoveItems(ObservableList list, int index, int count) {
        // Runs before the removal, so the items can still be read.
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(list, (T) list.get(i), i);
        }
    }

    @Override
    public void aboutToChangeItems(ObservableList list, int index, int count) {
        // A change is reported as the old items leaving; changedItems then reports the new ones
        // arriving at the same indices.
        aboutToRemoveItems(list, index, count);
    }

    @Override
    public void changedItems(ObservableList list, int index, int count) {
        insertedItems(list, index, count);
    }

    protected void insertedItem(ObservableList<T> list, T item, int index) {
    }

    protected void aboutToRemoveItem(ObservableList<T> list, T item, int index) {
    }
}
