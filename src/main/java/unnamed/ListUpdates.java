/*
 * A static helper that calls updateList on the owner with the transaction and items and does
 * nothing else.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import java.util.List;

/** Applies a list update to its owner inside a transaction. */
final class ListUpdates {
    private ListUpdates() {}

    static void apply(ListOwner owner, Transaction transaction, List items) {
        owner.updateList(transaction, items);
    }
}
