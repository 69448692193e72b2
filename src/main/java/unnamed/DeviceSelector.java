/*
 * Mirrors the given items as menu entries, one per item, and each entry's action sets the
 * selection property. The selection can be bound to an attribute model or listened to. The output
 * flag, icon and display mode are only stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarovan.ramona.core.SelectionModel;

/**
 * A choice of one item, such as an audio device or a sample rate, from the items it is given: one
 * entry an item. Pressing an entry selects its item; the selection holds it (null for none), and
 * the selection listeners hear of each change.
 */
public class DeviceSelector extends Menu implements Control {
    private final Property<Object> selection = new Property<>(null, null);
    private final List<Object> items = new ArrayList<>();
    private boolean forOutput;
    private Object icon;
    private DisplayMode displayMode;

    public static DeviceSelector create() {
        return new DeviceSelector();
    }

    /** Offers these items: a list model, a collection or an array. */
    public void setItems(Object items) {
        this.items.clear();
        // Arrays are wrapped as lists and anything else is cast to Iterable, so any other type, or
        // null, throws.
        for (Object item : items instanceof Object[] ? Arrays.asList((Object[]) items) : (Iterable<?>) items) {
            this.items.add(item);
        }
        // The selection is left as it was, even if its item is no longer offered.
        removeAll();
        for (Object item : this.items) {
            // Labels come from String.valueOf, so a null item shows as "null"; each entry captures
            // its own item.
            addItem(String.valueOf(item), () -> selection.set(item));
        }
    }

    public Property<Object> getSelection() {
        return selection;
    }

    /** The selection follows the model's selected item, where the model is one. */
    public static void bindSelection(Property<Object> selection, SelectionModel model) {
        // Any other model is ignored, and the selection stays unbound.
        if (model instanceof Attribute) {
            selection.bind((Attribute<?>) model);
        }
    }

    public void addSelectionListener(ChangeListener listener) {
        selection.addListener(listener);
    }

    /** Whether the items are outputs (else inputs). */
    public void setForOutput(boolean forOutput) {
        this.forOutput = forOutput;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }
}
