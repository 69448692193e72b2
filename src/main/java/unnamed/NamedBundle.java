/*
 * Named group of bundle items that can register its name in the application's name registry and
 * attach or detach every item to an undo stack.
 */
package unnamed;

public class NamedBundle {
    private String name;
    private ItemList items;

    public NamedBundle() {
    }

    public String getName() {
        return this.name;
    }

    public ListValue getItems() {
        return this.items;
    }

    // Adds an entry for this name unless one is already registered.
    public void ensureRegistered() {
        NameRegistry registry_ = com.drarovan.flt.app.Application.getInstance().getSettings().getNameRegistry();
        // The name is used both as the lookup key and as both arguments of the new entry.
        if(registry_.find(this.name) == null) {
            registry_.add(NameEntry.create(this.name, this.name));
        }
    }

    public void attach( UndoStack undoStack) {
        int transactionId_ = com.drarovan.flt.app.Application.getInstance().getTransactionId(undoStack);

        assert(transactionId_ != 0);
        // The items are copied to an array first, so the loop runs over the list as it was before
        // any item was attached.
        BundleItem[] itemArray_ = (BundleItem[])this.items.toArray(new BundleItem[this.items.size()]);
        int itemCount_ = itemArray_.length;

        for(int index_ = 0; index_ < itemCount_; ++index_) {
            BundleItem item = itemArray_[index_];
            item.attach(undoStack);
        }
    }

    public void detach( UndoStack undoStack) {
        // A stack with transaction id 0 skips detaching entirely, whereas attach asserts that the
        // id is non-zero.
        if(com.drarovan.flt.app.Application.getInstance().getTransactionId(undoStack) != 0) {
            BundleItem[] itemArray_ = (BundleItem[])this.items.toArray(new BundleItem[this.items.size()]);
            int itemCount_ = itemArray_.length;

            for(int index_ = 0; index_ < itemCount_; ++index_) {
                BundleItem item = itemArray_[index_];
                item.detach(undoStack);
            }
        }

    }
}
