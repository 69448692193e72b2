package com.drarovan.flt.document.core.iface;

import java.util.List;

/**
 * A slot of a document that dropped objects are inserted into.
 */
public interface Slot {

    /**
     * Inserts the objects at the index, as copies when copy is set, placed as the drop hints say.
     */
    void insert(List objects, int index, boolean copy, Object hints);

    /**
     * Prepares the slot for a drop of the objects while they are dragged over it.
     */
    void prepare(List objects, boolean copy);
}
