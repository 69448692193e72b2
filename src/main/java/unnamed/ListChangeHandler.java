/*
 * Funnels list notifications into one abstract callback: inserts, pending removals, pending
 * changes and completed changes each call onListChanged with the list, while being attached or
 * detached as a listener does nothing.
 */
package unnamed;

public abstract class ListChangeHandler implements ListListener {
    @Override
    public void addedAsListenerTo(ObservableList list) {
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ObservableList list) {
    }

    @Override
    public void insertedItems(ObservableList list, int i, int insertCount) {
        onListChanged(list);
    }

    @Override
    public void aboutToRemoveItems(ObservableList list, int i, int removeCount) {
        onListChanged(list);
    }

    @Override
    public void aboutToChangeItems(ObservableList list, int i, int replaceCount) {
        onListChanged(list);
    }

    @Override
    public void changedItems(ObservableList list, int i, int replaceCount) {
        onListChanged(list);
    }

    protected abstract void onListChanged(ObservableList list);
}
