/*
 * Ordered list of menu items, tied to the model it was made for. Items are appended in order, and
 * the getter returns the live list. Entry is an immutable record of a value, a text, a checked
 * flag and a header flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a menu, in order: entries, headers and sub-menus.
 */
public class MenuContent {
    private final MenuModel model;
    /**
     * Typed as Object, so entries, headers and sub-menus share one list in the order they were
     * added.
     */
    private final List<Object> items = new ArrayList<>();

    protected MenuContent(MenuModel model) {
        this.model = model;
    }

    /**
     * Does the same as the protected constructor, which subclasses can still call directly.
     */
    public static MenuContent create(MenuModel model) {
        return new MenuContent(model);
    }

    public MenuModel getModel() {
        return model;
    }

    public void add(Object item) {
        items.add(item);
    }

    public List<Object> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    /** An item of a menu: the value it picks (none for a header), its text, and whether it is checked. */
    public static class Entry {
        private final Object value;
        private final String text;
        private final boolean checked;
        private final boolean header;

        /**
         * MenuBuilder makes headers with a null value and checked false, and makes entries with
         * header false.
         */
        public Entry(Object value, String text, boolean checked, boolean header) {
            this.value = value;
            this.text = text;
            this.checked = checked;
            this.header = header;
        }

        public Object getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isHeader() {
            return header;
        }
    }
}
