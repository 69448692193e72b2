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

    public void onInit() {
        items.clear();
        commit();
    }

    public void setUpSelection() {
        onInit();
    }

    public void add(StyleValue item) {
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
            Object owner = item.getOwner();
            if (owner instanceof ChangeContext) {
                copy.addOwner(item.getProperty(), (ChangeContext) owner);
            }
            copies.add(copy);
        }
        items.clear();
        items.addAll(copies);
    }
}
