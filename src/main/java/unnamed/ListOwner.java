/*
 * Two ways into the same list: one takes a CoreContext, the other takes a Transaction, which is
 * the one ListUpdates calls.
 */
package unnamed;

import com.drarovan.ramona.core.CoreContext;
import com.drarovan.ramona.core.Transaction;
import java.util.List;

/** An object that keeps a list of items, updated in a context or inside a transaction. */
public interface ListOwner {
    void processList(CoreContext context, List items);

    void updateList(Transaction transaction, List items);
}
