/*
 * Wraps one style value so it can act as a selection target, and gives it back unchanged from
 * getItem.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A selection target that is one item of an item selection.
 */
public class ItemSelectionTarget implements SelectionTarget {
    private final StyleValue item;

    public ItemSelectionTarget(StyleValue item) {
        this.item = item;
    }

    public StyleValue getItem() {
        return item;
    }

    @Override
    public com.drarovan.flt.document.core.iface.DocumentObject getSelectedObject() {
        // A value that is not a document object, or a null item, gives null, so nothing counts as
        // selected.
        return item instanceof com.drarovan.flt.document.core.iface.DocumentObject
                ? (com.drarovan.flt.document.core.iface.DocumentObject) item : null;
    }
}
