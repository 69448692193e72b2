/*
 * Interface a document's drop logic implements, with one group of calls for each kind of place:
 * slots, lanes, groups, indexed slots and references.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Follows a drag over the places of a document: each filter or resolve gives what the drop over the
 * place becomes (null refuses it), and the handle, insert and place calls carry it out.
 */
public interface DropListener {

    Document getDocument();

    void onEnter(SlotDrop e);

    void onExit(SlotDrop e);

    Drop resolve(SlotDrop e);

    void onSelect(LaneDrop e);

    Drop filter(LaneDrop e);

    void handle(LaneDrop e);

    Drop filterParent(GroupDrop e);

    void insertParent(GroupDrop e);

    Drop resolveSlot(IndexedDrop e);

    void placeSlot(IndexedDrop e);

    Drop resolveRef(ReferenceDrop e);
}
