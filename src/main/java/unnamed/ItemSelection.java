package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.StyleValue;

/**
 * A list of items with a cursor on one of them. select marks the item to move to and commit moves
 * the cursor there; stepUp and stepDown move it by one.
 */
public class ItemSelection implements DocumentSelection {
    private final List<StyleValue> items = new ArrayList<>();
    private int cursor = -1;
    private StyleValue selected;
    private final ListenerList cursorListeners = new ListenerList();
    /** A row for each item, in the same order, that a list of the items shows. */
    private final ItemList<RowContext> rows = new ItemList<>();
    /** The item under the cursor, as a parameter whose listeners hear each move of the cursor. */
    private final BoolParameter cursorItem = new BoolParameter() {
        public boolean isSettable() {
            return true;
        }

        public boolean isObservable() {
            return true;
        }

        public Object getValue() {
            return getCurrentItem();
        }

        public void setValue(Object value) {
            select((StyleValue) value);
            commit();
        }

        public void addListener(ChangeListener listener) {
            cursorListeners.addListener(listener);
        }

        public void removeListener(ChangeListener listener) {
            cursorListeners.removeListener(listener);
        }
    };

    /** Adds an item with its row, as setItems holds each. */
    public void add(StyleValue item, RowContext row) {
        items.add(item);
        rows.add(row);
    }

    /**
     * Replaces the items, each with its row, and takes the cursor off them; the cursor's listeners
     * hear that no item is under it.
     */
    public void setItems(List<? extends StyleValue> newItems, List<RowContext> newRows) {
        StyleValue old = getCurrentItem();
        items.clear();
        items.addAll(newItems);
        rows.setValue(newRows);
        cursor = -1;
        selected = null;
        if (old != null) {
            cursorListeners.fireValueChanged(cursorItem, null, old);
        }
    }

    public List getItems() {
        return Collections.unmodifiableList(items);
    }

    public int getCount() {
        return items.size();
    }

    public BrowserItem getItem(int index) {
        return (BrowserItem) items.get(index);
    }

    public StyleValue getCurrentItem() {
        return cursor < 0 ? null : items.get(cursor);
    }

    /** The item a view of the selection shows: the one at the cursor. */
    public StyleValue getBindingTarget() {
        return getCurrentItem();
    }

    /** The rows of a list of the items, one for each; its listeners hear when the items are replaced. */
    public ItemList<RowContext> getRowSource() {
        return rows;
    }

    /** The icon of the item under the cursor, as a value that follows the cursor. */
    public BoolParameter getIconPath() {
        return new CursorRowValue(true);
    }

    /** The title of the item under the cursor, as a value that follows the cursor. */
    public BoolParameter getLabelPath() {
        return new CursorRowValue(false);
    }

    /** The icon or the title of the row of the item under the cursor; null while none is. */
    private final class CursorRowValue implements BoolParameter {
        private final boolean icon;

        CursorRowValue(boolean icon) {
            this.icon = icon;
        }

        public boolean isSettable() {
            return false;
        }

        public boolean isObservable() {
            return true;
        }

        public Object getValue() {
            return cursor < 0 ? null : icon ? rows.get(cursor).getIcon() : rows.get(cursor).getTitle();
        }

        public void setValue(Object value) {
            throw new UnsupportedOperationException("the row of the cursor is read only");
        }

        public void addListener(ChangeListener listener) {
            cursorListeners.addListener(listener);
        }

        public void removeListener(ChangeListener listener) {
            cursorListeners.removeListener(listener);
        }
    }

    public StyleValue getPreviousItem() {
        return cursor > 0 ? items.get(cursor - 1) : null;
    }

    public StyleValue getNextItem() {
        return cursor + 1 < items.size() ? items.get(cursor + 1) : null;
    }

    public void select(StyleValue item) {
        selected = item;
    }

    /**
     * Moves the cursor to the selected item, when it is one of the items.
     */
    public void commit() {
        int index = items.indexOf(selected);
        if (index >= 0)
            moveCursor(index);
        selected = null;
    }

    public void stepUp() {
        if (cursor > 0)
            moveCursor(cursor - 1);
    }

    public void stepDown() {
        if (cursor + 1 < items.size())
            moveCursor(cursor + 1);
    }

    private void moveCursor(int index) {
        StyleValue old = getCurrentItem();
        cursor = index;
        cursorListeners.fireValueChanged(cursorItem, getCurrentItem(), old);
    }

    public BoolParameter getCursorItemParameter() {
        return cursorItem;
    }

    /** The document's selection this is: the selection itself. */
    public DocumentSelection getDocumentSelection() {
        return this;
    }

    public SelectionTarget getFirstTarget() {
        return items.isEmpty() ? null : new ItemSelectionTarget(items.get(0));
    }

    public SelectionTarget getLastTarget() {
        return items.isEmpty() ? null : new ItemSelectionTarget(items.get(items.size() - 1));
    }
}
