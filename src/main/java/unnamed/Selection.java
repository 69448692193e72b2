/*
 * Keeps the document's selected objects in a list without duplicates, in the order they were
 * added. paste copies each object through its object type and places the copy where the original
 * lives: right after it in the owner's list, or linked to the owner. The copies then replace the
 * selection.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects selected in a document, in the order they were selected.
 */
public class Selection extends DocumentObject {
    private final List<StyleValue> items = new ArrayList<>();

    /** A selection is of the selection class, whose members (its paste command) run on it by name. */
    @Override
    public ContextHolder getContextHolder() {
        return (ContextHolder) FloatCore.getSelectionClass();
    }

    public void onInit() {
        items.clear();
        // The list is cleared before commit, so what gets committed is the empty selection;
        // setUpSelection only delegates here.
        commit();
    }

    public void setUpSelection() {
        onInit();
    }

    public void add(StyleValue item) {
        // contains compares with equals, so an item equal to one already held keeps only its first
        // place.
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public StyleValue get(int index) {
        return items.get(index);
    }

    /**
     * Pastes a copy of each selected object under the owner and feature of the original; the
     * copies become the selection.
     */
    public void paste() {
        List<StyleValue> copies = new ArrayList<>();
        for (StyleValue item : items) {
            StyleValue copy = item.getObjectType().copyObject(item);
            ChangeContext owner = item.getOwner() instanceof ChangeContext ? (ChangeContext) item.getOwner() : null;
            ParentRef feature = item.getProperty();
            Object held = owner == null || feature == null ? null : feature.getValue(owner);
            if (held instanceof List) {
                // the copy joins the list that holds the original, after it
                List list = new ArrayList((List) held);
                // Example: held [a, b, c] with item b gives [a, b, copy, c]; if item is not found,
                // indexOf returns -1 and the copy goes first.
                list.add(list.indexOf(item) + 1, copy);
                feature.setValue(owner, list);
            } else if (owner != null) {
                copy.addOwner(feature, owner);
            }
            copies.add(copy);
        }
        items.clear();
        items.addAll(copies);
    }
}
