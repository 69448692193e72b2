package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.StyleValue;

/**
 * A list of items with a cursor on one of them. select marks the item to move to and commit moves
 * the cursor there; stepUp and stepDown move it by one.
 */
public class ItemSelection {
    private final List<StyleValue> items = new ArrayList<>();
    private int cursor = -1;
    private StyleValue selected;

    public void add(StyleValue item) {
        items.add(item);
    }

    public List getItems() {
        return Collections.unmodifiableList(items);
    }

    public int getCount() {
        return items.size();
    }

    public BrowserModel getItem(int index) {
        return (BrowserModel) items.get(index);
    }

    public StyleValue getCurrentItem() {
        return cursor < 0 ? null : items.get(cursor);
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
            cursor = index;
        selected = null;
    }

    public void stepUp() {
        if (cursor > 0)
            cursor--;
    }

    public void stepDown() {
        if (cursor + 1 < items.size())
            cursor++;
    }
}
