/*
 * Inserts a fixed list of chain devices into the device chain of the first item, but only for
 * insert operations that target that chain; every other operation kind is ignored. transform turns
 * a matching insert into a concrete insert that is not pending, and apply then performs it on the
 * chain.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.List;

class ChainVisitor extends OperationVisitorBase implements OperationTransformer {

    /**
     * The list must be non-null and non-empty, and its first element must be a ChainDevice. The
     * list is copied, so later changes by the caller don't alter what apply inserts.
     */
    public ChainVisitor(final List items) {
        assert items != null;
        assert !items.isEmpty();
        this.items = new ArrayList(items);
        device = ((ChainDevice) items.get(0)).getChain();
    }

    /**
     * For create, delete, move, rename, reorder, replace, group and ungroup operations, transform
     * returns null. Their apply and undo overrides do nothing, and the rename and reorder tryApply
     * overrides return false.
     */
    @Override
    public Operation transform(final CreateOperation event) {
        return null;
    }

    @Override
    public void apply(final CreateOperation event) {
    }

    @Override
    public void undo(final CreateOperation event) {
    }

    @Override
    public Operation transform(final DeleteOperation event) {
        return null;
    }

    @Override
    public void apply(final DeleteOperation event) {
    }

    @Override
    public void undo(final DeleteOperation event) {
    }

    @Override
    public Operation transform(final MoveOperation event) {
        return null;
    }

    @Override
    public void apply(final MoveOperation event) {
    }

    @Override
    public void undo(final MoveOperation event) {
    }

    @Override
    public Operation transform(final RenameOperation event) {
        return null;
    }

    @Override
    public boolean tryApply(final RenameOperation event) {
        return false;
    }

    @Override
    public void undo(final RenameOperation event) {
    }

    @Override
    public Operation transform(final ReorderOperation event) {
        return null;
    }

    @Override
    public boolean tryApply(final ReorderOperation event) {
        return false;
    }

    @Override
    public void undo(final ReorderOperation event) {
    }

    @Override
    public Operation transform(final ReplaceOperation event) {
        return null;
    }

    @Override
    public void apply(final ReplaceOperation event) {
    }

    @Override
    public void undo(final ReplaceOperation event) {
    }

    @Override
    public Operation transform(final GroupOperation event) {
        return null;
    }

    @Override
    public void apply(final GroupOperation event) {
    }

    @Override
    public void undo(final GroupOperation event) {
    }

    @Override
    public Operation transform(final UngroupOperation event) {
        return null;
    }

    @Override
    public void apply(final UngroupOperation event) {
    }

    @Override
    public Operation transform(final InsertOperation event) {
        // An insert aimed at any other chain is compared by identity and yields null.
        if (event.getTarget() != device) {
            return null;
        }
        // A pending insert is resolved to a concrete index, shifted by one when it is not placed
        // before the index. For example, a pending insert at index 2 with isBefore false becomes a
        // new insert into this chain at index 3, keeping the event's source.
        if (event.isPending()) {
            int index = event.getIndex();
            if (!event.isBefore()) {
                index++;
            }
            return new InsertOperation(device, index, false,
                            event.getSource());
        }
        // An insert that is already not pending comes back as a copy with the pending flag
        // cleared.
        return event.withPending(false);
    }

    @Override
    public void apply(final InsertOperation event) {
        // Only a transformed insert may reach this point: it must target this chain, must not be
        // pending and must not be a removal. The copied items then go in at its index.
        assert event.getTarget() == device;
        assert !event.isPending();
        assert !event.isRemoval();
        device.insertDevices(items, event.getIndex(), false);
    }

    /**
     * Copy of the constructor list, inserted as one batch by apply.
     */
    private final List items;
    /**
     * Chain of the first item; transform compares each insert's target against it by identity.
     */
    private final DeviceChain device;
}
