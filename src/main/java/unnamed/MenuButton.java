/*
 * Box that rebuilds its children from a list each time items are set, using the item factory for
 * each element, and applies its indent as insets.
 */
package unnamed;

import java.util.List;

/** A button whose menu shows a list of items, each made into a widget by the item factory. */
public class MenuButton extends Box {
    private ControlFactory itemFactory;
    private Object items;
    private int indent;

    public static MenuButton create() {
        return new MenuButton();
    }

    public void setItemFactory(ControlFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    /** Shows the list's items, one widget each, in place of the earlier ones. */
    public void setItems(Object items) {
        // The item factory must be set first, and items must be a List, or this method throws.
        this.items = items;
        // Removes the old widgets so the new items replace them instead of being appended.
        removeAll();
        for (Object item : (List<?>) items) {
            add((Widget) itemFactory.createItem(item));
        }
    }

    public Object getItems() {
        return items;
    }

    public void setIndent(int indent) {
        this.indent = indent;
        setInsets(indent);
    }

    public int getIndent() {
        return indent;
    }
}
