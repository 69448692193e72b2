/*
 * Box holding a selection property, starting null, and at most one item handler listening to it.
 */
package unnamed;

import com.drarovan.ramona.core.SelectionModel;

/**
 * A panel of items to choose from: the selection holds the item the user picks, and the item
 * handler is told of it.
 */
public class DropdownPanel extends Box {
    private final Property<Object> selection = new Property<>(null, null);
    private ChangeListener itemHandler;

    public static DropdownPanel create() {
        return new DropdownPanel();
    }

    /** The handler hears of each item the user picks. */
    public void setItemHandler(ChangeListener itemHandler) {
        // The previous handler is removed before the new one is added, so only the latest handler
        // hears selection changes.
        if (this.itemHandler != null) {
            selection.removeListener(this.itemHandler);
        }
        this.itemHandler = itemHandler;
        selection.addListener(itemHandler);
    }

    public Property<Object> getSelection() {
        return selection;
    }

    /** The selection follows the model's selected item, where the model is one. */
    public static void bindSelection(Property<Object> selection, SelectionModel model) {
        // Delegates to DeviceSelector.bindSelection.
        DeviceSelector.bindSelection(selection, model);
    }
}
