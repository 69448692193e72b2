/*
 * Fills the list once from the given collection in the constructor and reports itself as not
 * modifiable.
 */
package unnamed;

import java.util.Collection;

/** A list of items that is given once and does not change. */
public class StaticItemList extends ItemList {

    public StaticItemList(Collection<?> items) {
        addAll(items);
    }

    @Override
    public boolean isModifiable() {
        return false;
    }
}
