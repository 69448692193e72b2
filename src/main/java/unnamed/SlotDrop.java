/*
 * Records where a drop lands: either a slot with an insertion index, copy flag and hints, or a
 * document root with a copy flag and a replace flag. The constructors set only one of slot and
 * root, so isRootDrop tells the two kinds apart.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentRoot;
import com.drarovan.flt.document.core.iface.Slot;

/**
 * A drop into a slot at an index, or, with no slot, onto the root of the document, where it may
 * replace the content.
 */
public class SlotDrop extends BaseDrop {
    private final Slot slot;
    private final DocumentRoot root;
    private final boolean replace;

    public SlotDrop(Slot slot, int index, boolean copy, DropHints hints) {
        super(index, copy, hints);
        this.slot = slot;
        this.root = null;
        // A slot drop never replaces content.
        this.replace = false;
    }

    public SlotDrop(DocumentRoot root, boolean copy, boolean replace) {
        // A root drop always has index 0 and no hints.
        super(0, copy, null);
        this.slot = null;
        this.root = root;
        this.replace = replace;
    }

    public boolean isRootDrop() {
        return root != null;
    }

    public DocumentRoot getRoot() {
        return root;
    }

    public boolean isReplace() {
        return replace;
    }

    public Slot getSlot() {
        return slot;
    }
}
