/*
 * Transaction task that stores the owner and item list as given and, when performed, applies them
 * through ListUpdates.apply within the supplied transaction.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;
import java.util.List;

final class ListUpdateHandler extends TransactionTask {
  final ListOwner owner;
  final List items;

  ListUpdateHandler(ListOwner owner, List items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  protected void perform(Transaction transaction) {
    ListUpdates.apply(this.owner, transaction, this.items);
  }
}
