/*
 * Builds a menu from items, one entry per item in item order. When allowNone is on, a none entry
 * comes first and sets the selected property to null. Every change to the items, allowNone or the
 * none text rebuilds all entries. The selected property is never reset by a rebuild, so it can
 * keep an item that is no longer listed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A choice of one item from a list: one entry an item, and "none" first where no choice is
 * allowed. Pressing an entry selects its item; the selected property holds it (null for none).
 */
public class ChoiceWidget extends Menu {
    /**
     * Holds the label text of the pressed entry, not the original item object.
     */
    private final Property<String> selected = new Property<>(null, null);
    private final List<String> items = new ArrayList<>();
    private boolean allowNone;
    private String noneText = "";

    public static ChoiceWidget create() {
        return new ChoiceWidget();
    }

    public void setItems(Object items) {
        this.items.clear();
        // Accepts an Object[] or any Iterable; any other type throws ClassCastException, and
        // elements are turned into text with String.valueOf.
        for (Object item : items instanceof Object[] ? Arrays.asList((Object[]) items) : (Iterable<?>) items) {
            this.items.add(String.valueOf(item));
        }
        rebuild();
    }

    public void setAllowNone(boolean allowNone) {
        this.allowNone = allowNone;
        rebuild();
    }

    public void setNoneText(String noneText) {
        this.noneText = noneText;
        rebuild();
    }

    public Property<String> getSelectedProperty() {
        return selected;
    }

    private void rebuild() {
        // Entries are dropped and rebuilt in full. For example, items [A, B] with allowNone on
        // give the entries none text, A, B.
        removeAll();
        if (allowNone) {
            addItem(noneText, () -> selected.set(null));
        }
        for (String item : items) {
            addItem(item, () -> selected.set(item));
        }
    }
}
